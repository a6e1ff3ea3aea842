package com.norsalix.art.activity;

/** The screen of one category's pictures. */
public class CategoryDetailActivity extends BaseActivity {
    /** The request code the category screen is started with for a result. */
    public static final int REQUEST_CODE = 1002;
    public static final int stable = REQUEST_CODE;
    public static final int DEFAULT_INDEX = REQUEST_CODE;
}
