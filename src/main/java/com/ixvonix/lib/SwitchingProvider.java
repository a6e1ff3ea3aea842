/*
 * Supplies a dependency built from the object in owner.instance, with kind choosing which one: an
 * ActivityHelper, a Picasso instance, the context's Resources or a ContextHelper; kind 0 returns
 * Boolean.FALSE. The holder must contain the type that the chosen branch casts to.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

public final class SwitchingProvider implements InstanceProvider {

    public final InstanceHolder owner;
    public final int kind;

    public SwitchingProvider(InstanceHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Each kind supplies a different dependency built from the held instance.
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ModuleConfig config = ((ConfigModule) this.owner.instance).config;
                return Boolean.FALSE;
            case 1:
                return new ActivityHelper((AppCompatActivity) this.owner.instance);
            case 2:
                // A fresh Builder runs on every get call, so repeated calls give separate Picasso
                // instances.
                Picasso picasso = new Picasso.Builder((Context) this.owner.instance).build();
                ProvisionChecks.checkNotNull(picasso);
                return picasso;
            case 3:
                Resources resources = ((Context) this.owner.instance).getResources();
                ProvisionChecks.checkNotNull(resources);
                return resources;
            default:
                // Any kind outside 0 to 3 lands here, and it needs a Context in the holder or the
                // cast fails.
                return new ContextHelper((Context) this.owner.instance, false);
        }

    }

}
