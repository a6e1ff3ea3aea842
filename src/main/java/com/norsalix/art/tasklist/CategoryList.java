package com.norsalix.art.tasklist;

import java.util.List;

/** The gallery's categories as the server lists them, each a painting list (key and name). */
public class CategoryList {
    public List<LibraryTaskData> list;
}
