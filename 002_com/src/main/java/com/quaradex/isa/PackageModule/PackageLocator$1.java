/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quaradex.isa.PackageModule;

class PackageLocator$1 {
}
