/*
 * Client-side proxy for the ContentLibrary interface. Each method either marshals its arguments
 * into a CORBA request and unmarshals the typed reply, or, when the reference is colocated, calls
 * the servant directly through ContentLibraryOperations. Every method runs the same loop. It
 * checks _is_local(), then takes either the remote path (_request, _invoke, _releaseReply) or the
 * local path (_servant_preinvoke, servant call, _servant_postinvoke). Declared user exceptions
 * come back as ApplicationException, are matched by repository ID against the helpers and are
 * rethrown as their Java types; any other ID becomes a CORBA UNKNOWN. Beyond the delegate held by
 * ObjectImpl, the only state is the static ID array and the operations class used by the local
 * path.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl, whose delegate carries every _is_local, _request, _invoke and
 * _servant_preinvoke call made here; the class adds no instance fields of its own.
 */
public class _ContentLibraryStub
        extends ObjectImpl
        implements ContentLibrary {
    // Constructors
    public _ContentLibraryStub() {
        super();
    }


    // Type-specific CORBA::Object operations
    private static final String _ob_ids_[] =
            {"IDL:openstream.dormebex.com/PropagationModule/ContentLibrary:1.0"};

    /**
     * Returns the static array itself rather than a copy, so every stub instance reports the same
     * single ID.
     */
    public String[] _ids() {
        return _ob_ids_;
    }


    /**
     * Expected servant type passed to every _servant_preinvoke call; the local path casts the
     * returned servant to this interface, so a colocated servant has to implement
     * ContentLibraryOperations.
     */
    public static final Class _ob_opsClass = ContentLibraryOperations.class;

    // Operations of interface itself.
    // Each operation retries on remarshal, and re-checks locality when no local servant is available.
    public ContentData[] findContent(java.lang.String arg0, long arg1, java.lang.String arg2)
            throws RequestFailed,
            RequestedContentNotFound {
        // Each pass re-reads _is_local(), so after a RemarshalException on the remote path or a
        // null ServantObject on the local path the choice of path is made again instead of
        // repeating the same one.
        while (true) {
            //noinspection ConstantConditions
            if (!_is_local()) {
                InputStream _is = null;
                //noinspection CatchMayIgnoreException
                try {
                    // The true flag asks for a reply, so _invoke waits until the result or an
                    // exception comes back.
                    OutputStream _os = _request("findContent", true);
                    // Arguments go out in IDL order: string, 64-bit longlong, string. The server
                    // reads them in this same order, so reordering these writes breaks the call;
                    // arg1 = 5, for example, is written as an eight-byte longlong, matching Java
                    // long.
                    _os.write_string(arg0);
                    _os.write_longlong(arg1);
                    _os.write_string(arg2);
                    _is = _invoke(_os);
                    // The reply body is a sequence read by ContentDataListHelper into a
                    // ContentData array; returning from inside try still runs the finally block,
                    // so the reply stream is released.
                    return (ContentDataListHelper.read(_is));
                } catch (ApplicationException _ax) {
                    // A declared user exception arrives here with its reply stream; the ID decides
                    // which helper can read the exception body.
                    String _id = _ax.getId();
                    // Assigning the exception's stream to _is lets the finally block release that
                    // reply as well, after the helper has read the exception from it.
                    _is = _ax.getInputStream();
                    // Only RequestFailed and RequestedContentNotFound are recognised for this
                    // operation; any other ID is turned into org.omg.CORBA.UNKNOWN carrying that
                    // ID in its message.
                    if (_id.equals(RequestFailedHelper.id())) {
                        throw RequestFailedHelper.read(_is);
                    } else if (_id.equals(RequestedContentNotFoundHelper.id())) {
                        throw RequestedContentNotFoundHelper.read(_is);
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                } finally {
                    // Runs on every exit from the try: normal return, rethrown user exception or
                    // remarshal. On remarshal _is is still null, because _invoke never returned a
                    // stream.
                    _releaseReply(_is);
                }
            } else {
                // Asks the ORB for the colocated servant, checked against _ob_opsClass; a null
                // result means no local servant can take the call right now.
                ServantObject _so = _servant_preinvoke("findContent",
                        _ob_opsClass);
                // continue skips the try, so _servant_postinvoke is never called for a preinvoke
                // that returned null, and the loop re-checks locality.
                if (_so == null)
                    continue;
                try {
                    ContentLibraryOperations _localServant;
                    // The cast relies on the servant implementing ContentLibraryOperations, the
                    // type given to preinvoke.
                    _localServant = (ContentLibraryOperations) _so.servant;
                    // Arguments and result are passed as plain Java references with no
                    // marshalling, and user exceptions thrown by the servant propagate to the
                    // caller as they are.
                    return (_localServant.findContent(arg0, arg1, arg2));
                } finally {
                    // Pairs with the successful preinvoke and runs even when the servant throws,
                    // closing the ORB's handling of this local call.
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Same retry loop as findContent, with one identifier struct as the only argument and the same
     * two declared user exceptions.
     */
    public ContentData[] getContents(AssetIdentifier arg0)
            throws RequestFailed,
            RequestedContentNotFound {
        while (true) {
            //noinspection ConstantConditions
            if (!_is_local()) {
                InputStream _is = null;
                //noinspection CatchMayIgnoreException
                try {
                    OutputStream _os = _request("getContents", true);
                    // AssetIdentifierHelper marshals the whole identifier struct as the single
                    // request argument.
                    AssetIdentifierHelper.write(_os, arg0);
                    _is = _invoke(_os);
                    return (ContentDataListHelper.read(_is));
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // IDs are tested in the order RequestFailed, then RequestedContentNotFound;
                    // each helper reads the exception body from _is.
                    if (_id.equals(RequestFailedHelper.id())) {
                        throw RequestFailedHelper.read(_is);
                    } else if (_id.equals(RequestedContentNotFoundHelper.id())) {
                        throw RequestedContentNotFoundHelper.read(_is);
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("getContents",
                        _ob_opsClass);
                // A null servant restarts the loop, which calls _is_local() again and may now take
                // the remote branch.
                if (_so == null)
                    continue;
                try {
                    ContentLibraryOperations _localServant;
                    _localServant = (ContentLibraryOperations) _so.servant;
                    return (_localServant.getContents(arg0));
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Takes an asset identifier plus a 64-bit value; the reply, like getContents, is a ContentData
     * array.
     */
    public ContentData[] getContentsForAsset(AssetIdentifier arg0, long arg1)
            throws RequestFailed,
            RequestedContentNotFound {
        while (true) {
            //noinspection ConstantConditions
            if (!_is_local()) {
                InputStream _is = null;
                //noinspection CatchMayIgnoreException
                try {
                    OutputStream _os = _request("getContentsForAsset", true);
                    AssetIdentifierHelper.write(_os, arg0);
                    // The long goes after the struct; write_longlong sends all 64 bits, so any
                    // Java long value, negative ones included, is written unchanged.
                    _os.write_longlong(arg1);
                    _is = _invoke(_os);
                    return (ContentDataListHelper.read(_is));
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(RequestFailedHelper.id())) {
                        throw RequestFailedHelper.read(_is);
                    } else if (_id.equals(RequestedContentNotFoundHelper.id())) {
                        throw RequestedContentNotFoundHelper.read(_is);
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                } finally {
                    // Releases the reply whichever way the try block was left, including after a
                    // rethrown user exception.
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("getContentsForAsset",
                        _ob_opsClass);
                // With no local servant available the loop starts over, possibly on the remote
                // path.
                if (_so == null)
                    continue;
                try {
                    ContentLibraryOperations _localServant;
                    _localServant = (ContentLibraryOperations) _so.servant;
                    return (_localServant.getContentsForAsset(arg0, arg1));
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Batch form of getContentsForAsset: an identifier array and one long go out together, and the
     * reply is read as AssetContentData entries rather than plain ContentData.
     */
    public AssetContentData[] getContentsForAssets(AssetIdentifier[] arg0, long arg1)
            throws RequestFailed,
            RequestedContentNotFound {
        while (true) {
            //noinspection ConstantConditions
            if (!_is_local()) {
                InputStream _is = null;
                //noinspection CatchMayIgnoreException
                try {
                    OutputStream _os = _request("getContentsForAssets", true);
                    // The whole array is written by ListOfAssetIdsHelper as a single argument,
                    // before the long, matching the parameter order.
                    ListOfAssetIdsHelper.write(_os, arg0);
                    _os.write_longlong(arg1);
                    _is = _invoke(_os);
                    // Read with AssetContentDataListHelper, the same reader
                    // listAssetContentDetails uses for its reply.
                    return (AssetContentDataListHelper.read(_is));
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(RequestFailedHelper.id())) {
                        throw RequestFailedHelper.read(_is);
                    } else if (_id.equals(RequestedContentNotFoundHelper.id())) {
                        throw RequestedContentNotFoundHelper.read(_is);
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("getContentsForAssets",
                        _ob_opsClass);
                // Null servant means another pass of the loop, as in the other operations.
                if (_so == null)
                    continue;
                try {
                    ContentLibraryOperations _localServant;
                    _localServant = (ContentLibraryOperations) _so.servant;
                    return (_localServant.getContentsForAssets(arg0, arg1));
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Unlike the other lookups, returns one ContentData rather than an array, read with
     * ContentDataHelper.
     */
    public ContentData getContentForStreamService(AssetIdentifier arg0, long arg1, java.lang.String arg2)
            throws RequestFailed,
            RequestedContentNotFound {
        while (true) {
            //noinspection ConstantConditions
            if (!_is_local()) {
                InputStream _is = null;
                //noinspection CatchMayIgnoreException
                try {
                    OutputStream _os = _request("getContentForStreamService", true);
                    // Wire order here is identifier struct, longlong, then string; the server
                    // unmarshals in this order.
                    AssetIdentifierHelper.write(_os, arg0);
                    _os.write_longlong(arg1);
                    _os.write_string(arg2);
                    _is = _invoke(_os);
                    // A single struct is read from the reply, not a sequence.
                    return (ContentDataHelper.read(_is));
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(RequestFailedHelper.id())) {
                        throw RequestFailedHelper.read(_is);
                    } else if (_id.equals(RequestedContentNotFoundHelper.id())) {
                        throw RequestedContentNotFoundHelper.read(_is);
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("getContentForStreamService",
                        _ob_opsClass);
                if (_so == null)
                    continue;
                try {
                    ContentLibraryOperations _localServant;
                    _localServant = (ContentLibraryOperations) _so.servant;
                    // The local call returns the servant's ContentData directly, with no
                    // unmarshalling step.
                    return (_localServant.getContentForStreamService(arg0, arg1, arg2));
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Takes no arguments and declares only RequestFailed among its user exceptions.
     */
    public AssetContentData[] listAssetContentDetails()
            throws RequestFailed {
        while (true) {
            //noinspection ConstantConditions
            if (!_is_local()) {
                InputStream _is = null;
                //noinspection CatchMayIgnoreException
                try {
                    // With nothing to marshal, _invoke is called straight after _request, so the
                    // request carries only the operation name.
                    OutputStream _os = _request("listAssetContentDetails", true);
                    _is = _invoke(_os);
                    return (AssetContentDataListHelper.read(_is));
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // Any ID other than RequestFailed, including exceptions declared by other
                    // operations of this stub, becomes UNKNOWN here.
                    if (_id.equals(RequestFailedHelper.id())) {
                        throw RequestFailedHelper.read(_is);
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("listAssetContentDetails",
                        _ob_opsClass);
                if (_so == null)
                    continue;
                try {
                    ContentLibraryOperations _localServant;
                    _localServant = (ContentLibraryOperations) _so.servant;
                    return (_localServant.listAssetContentDetails());
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * The only operation in this stub whose declared user exception is AssociationFailed;
     * RequestFailed is not among the IDs it recognises.
     */
    public void associateContent(AssetIdentifier arg0, ContentData arg1)
            throws AssociationFailed {
        while (true) {
            //noinspection ConstantConditions
            if (!_is_local()) {
                InputStream _is = null;
                //noinspection CatchMayIgnoreException
                try {
                    OutputStream _os = _request("associateContent", true);
                    // Writes the asset identifier struct, then the ContentData struct; as a void
                    // operation it reads nothing from the reply.
                    AssetIdentifierHelper.write(_os, arg0);
                    ContentDataHelper.write(_os, arg1);
                    _is = _invoke(_os);
                    // Returning here still runs finally, so the reply is released even though
                    // nothing was read from it.
                    return;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // A matching ID is rethrown as AssociationFailed; every other ID becomes
                    // UNKNOWN.
                    if (_id.equals(AssociationFailedHelper.id())) {
                        throw AssociationFailedHelper.read(_is);
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("associateContent",
                        _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                try {
                    ContentLibraryOperations _localServant;
                    _localServant = (ContentLibraryOperations) _so.servant;
                    // The servant method returns nothing; the return right after it is what ends
                    // the retry loop on success.
                    _localServant.associateContent(arg0, arg1);

                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Same two structs in the same order as associateContent, but failure is reported as
     * RequestFailed rather than AssociationFailed.
     */
    public void disassociateContent(AssetIdentifier arg0, ContentData arg1)
            throws RequestFailed {
        while (true) {
            //noinspection ConstantConditions
            if (!_is_local()) {
                InputStream _is = null;
                //noinspection CatchMayIgnoreException
                try {
                    OutputStream _os = _request("disassociateContent", true);
                    AssetIdentifierHelper.write(_os, arg0);
                    ContentDataHelper.write(_os, arg1);
                    // Void result: success is simply _invoke returning without an exception.
                    _is = _invoke(_os);
                    return;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(RequestFailedHelper.id())) {
                        throw RequestFailedHelper.read(_is);
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("disassociateContent",
                        _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                try {
                    ContentLibraryOperations _localServant;
                    _localServant = (ContentLibraryOperations) _so.servant;
                    _localServant.disassociateContent(arg0, arg1);

                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Takes only the identifier, with no ContentData, and reports failure as RequestFailed.
     */
    public void disassociateAssetContents(AssetIdentifier arg0)
            throws RequestFailed {
        while (true) {
            //noinspection ConstantConditions
            if (!_is_local()) {
                InputStream _is = null;
                //noinspection CatchMayIgnoreException
                try {
                    OutputStream _os = _request("disassociateAssetContents", true);
                    // The identifier struct is the whole request body.
                    AssetIdentifierHelper.write(_os, arg0);
                    _is = _invoke(_os);
                    return;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(RequestFailedHelper.id())) {
                        throw RequestFailedHelper.read(_is);
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("disassociateAssetContents",
                        _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                try {
                    ContentLibraryOperations _localServant;
                    _localServant = (ContentLibraryOperations) _so.servant;
                    _localServant.disassociateAssetContents(arg0);

                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Marshals a single ContentData struct; nothing is read back on success.
     */
    public void deleteContent(ContentData arg0)
            throws RequestFailed {
        while (true) {
            //noinspection ConstantConditions
            if (!_is_local()) {
                InputStream _is = null;
                //noinspection CatchMayIgnoreException
                try {
                    OutputStream _os = _request("deleteContent", true);
                    ContentDataHelper.write(_os, arg0);
                    _is = _invoke(_os);
                    return;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(RequestFailedHelper.id())) {
                        throw RequestFailedHelper.read(_is);
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                // Split across two lines, but the same preinvoke against _ob_opsClass as every
                // other operation.
                ServantObject _so =
                        _servant_preinvoke("deleteContent", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                try {
                    ContentLibraryOperations _localServant;
                    _localServant = (ContentLibraryOperations) _so.servant;
                    // A servant exception skips the return and propagates, while finally still
                    // runs postinvoke.
                    _localServant.deleteContent(arg0);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * String-keyed counterpart of deleteContent: one string argument, void result, RequestFailed
     * on failure.
     */
    public void deleteContents(java.lang.String arg0)
            throws RequestFailed {
        while (true) {
            //noinspection ConstantConditions
            if (!_is_local()) {
                InputStream _is = null;
                //noinspection CatchMayIgnoreException
                try {
                    OutputStream _os = _request("deleteContents", true);
                    // The string is the only argument written before invoking.
                    _os.write_string(arg0);
                    _is = _invoke(_os);
                    return;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(RequestFailedHelper.id())) {
                        throw RequestFailedHelper.read(_is);
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("deleteContents",
                        _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                try {
                    ContentLibraryOperations _localServant;
                    _localServant = (ContentLibraryOperations) _so.servant;
                    _localServant.deleteContents(arg0);

                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Sends an identifier together with a whole ContentData array, so the replacement list reaches
     * the server in one request.
     */
    public void replaceContentAssociation(AssetIdentifier arg0, ContentData[] arg1)
            throws RequestFailed {
        while (true) {
            //noinspection ConstantConditions
            if (!_is_local()) {
                InputStream _is = null;
                //noinspection CatchMayIgnoreException
                try {
                    OutputStream _os = _request("replaceContentAssociation", true);
                    AssetIdentifierHelper.write(_os, arg0);
                    // ContentDataListHelper writes this argument and also reads the lookup
                    // replies, so the same sequence format is used in both directions.
                    ContentDataListHelper.write(_os, arg1);
                    _is = _invoke(_os);
                    return;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(RequestFailedHelper.id())) {
                        throw RequestFailedHelper.read(_is);
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("replaceContentAssociation",
                        _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                try {
                    ContentLibraryOperations _localServant;
                    _localServant = (ContentLibraryOperations) _so.servant;
                    // The local call receives the caller's array reference as is.
                    _localServant.replaceContentAssociation(arg0, arg1);

                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Takes no arguments and returns nothing; the outcomes are a normal return, RequestFailed,
     * UNKNOWN, or a CORBA system exception passing through uncaught.
     */
    public void refreshCache()
            throws RequestFailed {
        while (true) {
            //noinspection ConstantConditions
            if (!_is_local()) {
                InputStream _is = null;
                //noinspection CatchMayIgnoreException
                try {
                    // As in listAssetContentDetails, the request carries only the operation name.
                    OutputStream _os = _request("refreshCache", true);
                    _is = _invoke(_os);
                    return;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // Only RequestFailed is recognised; any other user exception ID becomes
                    // UNKNOWN.
                    if (_id.equals(RequestFailedHelper.id())) {
                        throw RequestFailedHelper.read(_is);
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("refreshCache",
                        _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                try {
                    ContentLibraryOperations _localServant;
                    _localServant = (ContentLibraryOperations) _so.servant;
                    // Runs the servant's refreshCache in the calling thread, between preinvoke and
                    // postinvoke.
                    _localServant.refreshCache();

                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Same as refreshCache but with one string argument sent ahead of the call.
     */
    public void refreshContentCache(java.lang.String arg0)
            throws RequestFailed {
        while (true) {
            //noinspection ConstantConditions
            if (!_is_local()) {
                InputStream _is = null;
                //noinspection CatchMayIgnoreException
                try {
                    OutputStream _os = _request("refreshContentCache", true);
                    // The single string argument is written before _invoke; nothing is read from
                    // the reply on success.
                    _os.write_string(arg0);
                    _is = _invoke(_os);
                    return;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(RequestFailedHelper.id())) {
                        throw RequestFailedHelper.read(_is);
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("refreshContentCache",
                        _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                try {
                    ContentLibraryOperations _localServant;
                    _localServant = (ContentLibraryOperations) _so.servant;
                    // The string is passed straight to the servant, and its RequestFailed
                    // propagates to the caller unchanged.
                    _localServant.refreshContentCache(arg0);

                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

}
