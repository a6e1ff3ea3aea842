// Stand-in for the zMaticoo SDK's AdResponse: the served ad an end card shows.
package com.zmaticoo.sdk.base.network;

public class AdResponse {
}
