/*
 * Five distinct shared constants of a VariantBase subclass that declares no fields of its own, so
 * the constants are told apart by identity.
 */
package com.ixvonix.lib;

public final class VariantHolder extends VariantBase {
    public static final VariantHolder VARIANT_A = new VariantHolder();
    public static final VariantHolder VARIANT_B = new VariantHolder();
    public static final VariantHolder VARIANT_C = new VariantHolder();
    public static final VariantHolder VARIANT_D = new VariantHolder();
    public static final VariantHolder VARIANT_E = new VariantHolder();
}
