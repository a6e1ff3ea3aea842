package com.norsalix.art.model;

import java.io.Serializable;

/**
 * The owner of a user-made painting, kept as JSON text in resource_status.owner.
 */
public final class Owner implements Serializable {
}
