package com.ixvonix.lib;

/**
 * An outcome of the age-signals check: a minor with the check's attributes (MinorSignal) or one
 * of the outcomes that carry nothing (VariantHolder's constants).
 */
public abstract class VariantBase {
}
