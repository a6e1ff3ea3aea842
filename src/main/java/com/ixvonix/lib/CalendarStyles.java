/*
 * Holds the styles used to draw calendar days, years and the selected range. The Context
 * constructor reads each item style from the MaterialCalendar styled attributes and builds a Paint
 * from the range fill color. The other constructor stores eight caller-supplied values in the same
 * fields unchanged, which is why every field is typed as Object.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import java.util.ArrayList;

public final class CalendarStyles {
    public final Object dayInvalidStyle;
    public final Object dayStyle;
    public final Object daySelectedStyle;
    public final Object dayTodayStyle;
    public final Object rangeFillPaint;
    public final Object yearSelectedStyle;
    public final Object yearStyle;
    public final Object yearTodayStyle;

    public CalendarStyles(Context context) {
        // The resolved materialCalendarStyle value gives the default style for the attribute
        // lookup; the calendar's canonical class name is passed to resolveOrThrow with it.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(
                ThemeAttrs.resolveOrThrow(
                        context,
                        AttrIds.materialCalendarStyle,
                        com.google.android.material.datepicker.m.class.getCanonicalName()).data,
                StyleableIds.MaterialCalendar);
        // When an attribute is absent, getResourceId returns the fallback 0, and that 0 is still
        // handed to ItemStyle.create.
        this.dayStyle = ItemStyle.create(context, obtainStyledAttributes.getResourceId(StyleableIds.MaterialCalendar_dayStyle, 0));
        this.dayInvalidStyle = ItemStyle.create(context, obtainStyledAttributes.getResourceId(StyleableIds.MaterialCalendar_dayInvalidStyle, 0));
        this.daySelectedStyle = ItemStyle.create(context, obtainStyledAttributes.getResourceId(StyleableIds.MaterialCalendar_daySelectedStyle, 0));
        this.dayTodayStyle = ItemStyle.create(context, obtainStyledAttributes.getResourceId(StyleableIds.MaterialCalendar_dayTodayStyle, 0));
        ColorStateList rangeFillColor = ResourceColors.getColorStateList(context, obtainStyledAttributes, StyleableIds.MaterialCalendar_rangeFillColor);
        this.yearStyle = ItemStyle.create(context, obtainStyledAttributes.getResourceId(StyleableIds.MaterialCalendar_yearStyle, 0));
        this.yearSelectedStyle = ItemStyle.create(context, obtainStyledAttributes.getResourceId(StyleableIds.MaterialCalendar_yearSelectedStyle, 0));
        this.yearTodayStyle = ItemStyle.create(context, obtainStyledAttributes.getResourceId(StyleableIds.MaterialCalendar_yearTodayStyle, 0));
        // The paint takes only the default color of the range fill state list; the colors for
        // other states are not used.
        Paint paint = new Paint();
        this.rangeFillPaint = paint;
        paint.setColor(rangeFillColor.getDefaultColor());
        // Recycling has to come after every read above, because each one reads from this typed
        // array.
        obtainStyledAttributes.recycle();
    }

    /**
     * The arguments do not follow field order: the second string goes into daySelectedStyle, the
     * list into dayInvalidStyle and the ExtraInfo into rangeFillPaint.
     */
    public CalendarStyles(String str, String str2, ArrayList arrayList, String str3, String str4, String str5, String str6, ExtraInfo extraInfo) {
        this.dayStyle = str;
        this.daySelectedStyle = str2;
        this.dayInvalidStyle = arrayList;
        this.dayTodayStyle = str3;
        this.yearStyle = str4;
        this.yearSelectedStyle = str5;
        this.yearTodayStyle = str6;
        this.rangeFillPaint = extraInfo;
    }
}
