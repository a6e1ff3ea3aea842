// Stand-in for Fetch2's Error (renamed FetchError): only the type is named.
package com.ixvonix.lib;

public class FetchError {
}
