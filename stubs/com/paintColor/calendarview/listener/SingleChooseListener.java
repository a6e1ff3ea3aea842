// Stand-in for the calendar view library's single-choice listener: told of the day picked.
package com.paintColor.calendarview.listener;

public interface SingleChooseListener {
}
