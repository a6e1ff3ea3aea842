/*
 * Annotation carrying one double value, kept at run time so it can be read through reflection.
 */
package com.ixvonix.lib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Threshold {
    double value();
}
