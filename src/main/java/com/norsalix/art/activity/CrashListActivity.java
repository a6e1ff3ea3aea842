package com.norsalix.art.activity;

/** The developer screen that lists the saved crash logs; its close view finishes it. */
public class CrashListActivity extends BaseActivity {
}
