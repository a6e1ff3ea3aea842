package com.norsalix.art.model;

/** The server's answer to a similar-paintings request. */
public final class SimilarResource {
}
