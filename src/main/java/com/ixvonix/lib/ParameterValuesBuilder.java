package com.ixvonix.lib;

import java.util.List;
import java.util.Set;

/**
 * URL parameters read and written by their plain names and values, kept percent-encoded
 * underneath.
 */
public interface ParameterValuesBuilder {
    Set getKeys();

    Set names();

    List getParameterValues(String name);

    void setParameters(Iterable values, String name);

    void clear();
}
