package com.quaradex.isa.ContentModule;

/**
 * Holder class for : ContentStoreSequence
 */
final public class ContentStoreSequenceHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Internal ContentStore value
     */
    public ContentStore[] value;

    /**
     * Default constructor
     */
    public ContentStoreSequenceHolder() {
    }

    /**
     * Constructor with value initialisation
     */
    public ContentStoreSequenceHolder(ContentStore[] initial) {
        // Keeps the given array by reference, without copying it.
        value = initial;
    }

    /**
     * Read ContentStore from a marshalled stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream) {
        // Replaces value with a newly read array.
        value = ContentStoreSequenceHelper.read(istream);
    }

    /**
     * Write ContentStore into a marshalled stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        // Needs value to be non-null, since the helper reads its length.
        ContentStoreSequenceHelper.write(ostream, value);
    }

    /**
     * Return the ContentStore TypeCode
     */
    public org.omg.CORBA.TypeCode _type() {
        return ContentStoreSequenceHelper.type();
    }

}
