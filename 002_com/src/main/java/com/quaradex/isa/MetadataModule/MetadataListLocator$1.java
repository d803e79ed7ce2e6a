/*
 * Declares an empty package-private class with no fields, methods or callers in this package.
 */
package com.quaradex.isa.MetadataModule;

class MetadataListLocator$1 {}
