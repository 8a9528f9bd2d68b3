// Stand-in for Google Play services' OAuth scope: a scope named by its string.
package com.google.android.gms.common.api;

public record Scope(String a) {
}
