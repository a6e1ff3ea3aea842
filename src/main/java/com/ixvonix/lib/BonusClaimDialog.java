package com.ixvonix.lib;

/**
 * The bonus claim dialog. Its close view dismisses it; the first close also opens the task list
 * and finishes the screen beneath.
 */
public class BonusClaimDialog extends BasePopup {
}
