/*
 * Acts as the client-side proxy for the PropagationDirector CORBA interface, turning each Java
 * method call into either a remote request or a direct call on a servant in the same process.
 * Every method loops. When _is_local() is false, it writes the arguments onto a request stream in
 * parameter order, invokes the request, reads the reply with the matching helper and maps user
 * exceptions by repository id. When _is_local() is true, it fetches the servant through
 * _servant_preinvoke, calls it and then calls _servant_postinvoke. A RemarshalException or a null
 * servant sends control back to the top of the loop. The only shared state is the static id array
 * and the operations class; each call keeps its streams in locals.
 */
package com.dormebex.openstream.PropagationModule;

import com.quaradex.isa.AssetModule.AssetListQuery;
import com.quaradex.isa.AssetModule.AssetListQueryHelper;
import com.quaradex.isa.AssetModule.AssetListSummariesHelper;
import com.quaradex.isa.AssetModule.AssetListSummary;
import com.quaradex.isa.AssetModule.MaxListSizeExceeded;
import com.quaradex.isa.AssetModule.MaxListSizeExceededHelper;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl, so the ORB-supplied delegate behind it carries the connection and decides
 * whether the target is collocated. The stub declares no instance fields of its own, so one
 * instance can serve calls on several threads without any shared per-call state.
 */
public class _PropagationDirectorStub extends ObjectImpl implements PropagationDirector
{
	/**
	 * Holds the repository id of the IDL interface this stub speaks for, as the single entry
	 * _ids() reports. _ids() hands out this array itself, not a copy, so callers must not modify
	 * it.
	 */
	private static final String _ob_ids_[] = 
	{
		"IDL:openstream.dormebex.com/PropagationModule/PropagationDirector:1.0"
	};

	public String [] _ids()
	{
		return(_ob_ids_);
	}

	/**
	 * Passed as the expected servant type to every _servant_preinvoke call, so that a servant
	 * handed back in the local branch can be cast to PropagationDirectorOperations.
	 */
	public final static java.lang.Class _ob_opsClass = com.dormebex.openstream.PropagationModule.PropagationDirectorOperations.class;

	/**
	 * Takes no arguments, so the request body is empty and the reply carries only a string
	 * sequence, which ContentStoreListHelper reads. A reply carrying the RequestFailed id is
	 * rethrown as that typed exception; any other user exception id surfaces as CORBA UNKNOWN.
	 */
	public java.lang.String[] getContentStores () throws RequestFailed
	{
		// Retry after a remarshal or while no local servant is available
		while (true) {
			// _is_local() is asked again on every pass, so a retry takes whichever branch applies
			// at that moment.
			if( !_is_local() ) {
				String ___result[] = null;
				// Declared outside the try so the finally block can release whichever reply stream
				// was obtained, either the normal reply or the exception body. It stays null if
				// _request or _invoke fails before any reply arrives.
				InputStream	 in 	= null;
				try {
					// The true flag asks for a response. Every operation here, the void ones
					// included, waits for a reply so that user exceptions can travel back to the
					// caller.
					org.omg.CORBA.portable.OutputStream	out = _request("getContentStores",true);
					in = _invoke(out);
					// The result is read inside the try, before the finally block hands the stream
					// back to the ORB through _releaseReply.
					___result = ContentStoreListHelper.read(in);
					return ___result;
				}
				catch(ApplicationException _ax) {
					// The repository id names which user exception the server raised. The
					// exception body is then read from the exception's own input stream, which is
					// stored in 'in' so that the finally block releases it as well.
					String _id = _ax.getId();
					in = _ax.getInputStream();
					if (_id.equals(RequestFailedHelper.id())) {
						throw RequestFailedHelper.read(in);
					}
					// An id not declared in the throws clause cannot be thrown here as a checked
					// exception, so it becomes the unchecked CORBA UNKNOWN, with the id kept in
					// the message.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(RemarshalException _rx) {}
				finally {
					// Runs on return, on throw and after a remarshal alike. After a remarshal, the
					// loop builds a fresh request with _request, so all arguments are written
					// again from the start.
					_releaseReply(in);
				}
			}
			else {
				// Returns null when no usable local servant is available; continue then restarts
				// the loop, which checks _is_local() again.
				ServantObject _so = _servant_preinvoke("getContentStores",_ob_opsClass);
				if( _so == null )	continue;
				PropagationDirectorOperations _self = (PropagationDirectorOperations) _so.servant;
				try {
					// In the local branch, exceptions thrown by the servant, RequestFailed
					// included, propagate unchanged, because no repository-id mapping takes place.
					return _self.getContentStores();
				}
				finally {
					// Must follow every non-null _servant_preinvoke, even when the servant throws,
					// so that the ORB can end the collocated call.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends the store name first and the id list second; the receiving side reads the arguments in
	 * the same order, so swapping these writes would garble the request. The reply is awaited only
	 * so that RequestFailed can be reported, since the operation yields no value to read.
	 */
	public void updateRoutingRulesForContentStore (java.lang.String contentStore, long[] routingRuleIds  ) throws RequestFailed
	{
		while (true) {
			if( !_is_local() ) {
				InputStream	 in 	= null;
				try {
					org.omg.CORBA.portable.OutputStream	out = _request("updateRoutingRulesForContentStore",true);
					out.write_string(contentStore);
					ListOfIdsHelper.write(out,routingRuleIds);
					in = _invoke(out);
					return;
				}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();
					in = _ax.getInputStream();
					if (_id.equals(RequestFailedHelper.id())) {
						throw RequestFailedHelper.read(in);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(RemarshalException _rx) {}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("updateRoutingRulesForContentStore",_ob_opsClass);
				if( _so == null )	continue;
				PropagationDirectorOperations _self = (PropagationDirectorOperations) _so.servant;
				try {
					_self.updateRoutingRulesForContentStore(contentStore,routingRuleIds  );
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * The counterpart of the per-store update. It writes one rule id as a 64-bit longlong, which
	 * matches Java long, and then writes the list of store names through ListOfStringsHelper.
	 */
	public void addRoutingRuleToContentStores (long routingRuleId, java.lang.String contentStoreNames[]  ) throws RequestFailed
	{
		while (true) {
			if( !_is_local() ) {
				InputStream	 in 	= null;
				try {
					org.omg.CORBA.portable.OutputStream	out = _request("addRoutingRuleToContentStores",true);
					out.write_longlong(routingRuleId);
					ListOfStringsHelper.write(out,contentStoreNames);
					in = _invoke(out);
					return;
				}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();
					in = _ax.getInputStream();
					if (_id.equals(RequestFailedHelper.id())) {
						throw RequestFailedHelper.read(in);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(RemarshalException _rx) {}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("addRoutingRuleToContentStores",_ob_opsClass);
				if( _so == null )	continue;
				PropagationDirectorOperations _self = (PropagationDirectorOperations) _so.servant;
				try {
					_self.addRoutingRuleToContentStores(routingRuleId,contentStoreNames  );
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Has no request arguments and reads the whole usage array from one reply through
	 * RuleSetUsageListHelper.
	 */
	public RuleSetUsage[] getRuleSetUsageList() throws RequestFailed
	{
		while (true) {
			if( !_is_local() ) {
				RuleSetUsage ___result[] = null;
				InputStream	 in 	= null;
				try {
					org.omg.CORBA.portable.OutputStream	out = _request("getRuleSetUsageList",true);
					in = _invoke(out);
					___result = RuleSetUsageListHelper.read(in);
					return ___result;
				}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();
					in = _ax.getInputStream();
					if (_id.equals(RequestFailedHelper.id())) {
						throw RequestFailedHelper.read(in);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(RemarshalException _rx) {}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("getRuleSetUsageList",_ob_opsClass);
				if( _so == null )	continue;
				PropagationDirectorOperations _self = (PropagationDirectorOperations) _so.servant;
				try {
					return _self.getRuleSetUsageList();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Reads back the same id-list encoding that updateRoutingRulesForContentStore writes, so
	 * ListOfIdsHelper serves both directions for this data.
	 */
	public long[] getRoutingRulesForContentStore (java.lang.String contentStore  ) throws RequestFailed
	{
		while (true) {
			if( !_is_local() ) {
				long ___result[] = null;
				InputStream	 in 	= null;
				try {
					org.omg.CORBA.portable.OutputStream	out = _request("getRoutingRulesForContentStore",true);
					out.write_string(contentStore);
					in = _invoke(out);
					___result = ListOfIdsHelper.read(in);
					return ___result;
				}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();
					in = _ax.getInputStream();
					if (_id.equals(RequestFailedHelper.id())) {
						throw RequestFailedHelper.read(in);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(RemarshalException _rx) {}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("getRoutingRulesForContentStore",_ob_opsClass);
				if( _so == null )	continue;
				PropagationDirectorOperations _self = (PropagationDirectorOperations) _so.servant;
				try {
					return _self.getRoutingRulesForContentStore(contentStore  );
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * For example, a ruleSetId of 42 goes out as a single longlong, and the reply holds one
	 * RuleSetUsage value, which RuleSetUsageHelper reads.
	 */
	public RuleSetUsage getRuleSetUsage (long ruleSetId  ) throws RequestFailed
	{
		while (true) {
			if( !_is_local() ) {
				RuleSetUsage ___result = null;
				InputStream	 in 	= null;
				try {
					org.omg.CORBA.portable.OutputStream	out = _request("getRuleSetUsage",true);
					out.write_longlong(ruleSetId);
					in = _invoke(out);
					___result = RuleSetUsageHelper.read(in);
					return ___result;
				}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();
					in = _ax.getInputStream();
					if (_id.equals(RequestFailedHelper.id())) {
						throw RequestFailedHelper.read(in);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(RemarshalException _rx) {}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("getRuleSetUsage",_ob_opsClass);
				if( _so == null )	continue;
				PropagationDirectorOperations _self = (PropagationDirectorOperations) _so.servant;
				try {
					return _self.getRuleSetUsage(ruleSetId  );
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * The reply body is a single boolean read straight from the stream. ___result starts as false
	 * but is returned only after that read succeeds; any failure leaves by an exception or a retry
	 * instead.
	 */
	public boolean isRuleSetUsed (long ruleSetId  ) throws RequestFailed
	{
		while (true) {
			if( !_is_local() ) {
				boolean ___result = false;
				InputStream	 in 	= null;
				try {
					org.omg.CORBA.portable.OutputStream	out = _request("isRuleSetUsed",true);
					out.write_longlong(ruleSetId);
					in = _invoke(out);
					___result = in.read_boolean();
					return ___result;
				}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();
					in = _ax.getInputStream();
					if (_id.equals(RequestFailedHelper.id())) {
						throw RequestFailedHelper.read(in);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(RemarshalException _rx) {}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("isRuleSetUsed",_ob_opsClass);
				if( _so == null )	continue;
				PropagationDirectorOperations _self = (PropagationDirectorOperations) _so.servant;
				try {
					return _self.isRuleSetUsed(ruleSetId  );
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Declares two user exceptions, so the id is tested against ValidationFailed and then against
	 * RequestFailed. The two ids are distinct, so the order of the tests does not change which
	 * exception is thrown.
	 */
	public void setGroupedContentStores (ContentStoreGroup[] contentStoreGroups  ) throws ValidationFailed, RequestFailed
	{
		while (true) {
			if( !_is_local() ) {
				InputStream	 in 	= null;
				try {
					org.omg.CORBA.portable.OutputStream	out = _request("setGroupedContentStores",true);
					// Writes the whole group array in one call, using the same
					// ContentStoreGroupsHelper that getGroupedContentStores uses to read it back.
					ContentStoreGroupsHelper.write(out,contentStoreGroups);
					in = _invoke(out);
					return;
				}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();
					in = _ax.getInputStream();
					if (_id.equals(ValidationFailedHelper.id())) {
						throw ValidationFailedHelper.read(in);
					}
					else if (_id.equals(RequestFailedHelper.id())) {
						throw RequestFailedHelper.read(in);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(RemarshalException _rx) {}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("setGroupedContentStores",_ob_opsClass);
				if( _so == null )	continue;
				PropagationDirectorOperations _self = (PropagationDirectorOperations) _so.servant;
				try {
					_self.setGroupedContentStores(contentStoreGroups  );
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Writes a single group with ContentStoreGroupHelper and recognizes the same two exception ids
	 * as the bulk setter.
	 */
	public void addContentStoreGroup (ContentStoreGroup contentStoreGroup  ) throws ValidationFailed, RequestFailed
	{
		while (true) {
			if( !_is_local() ) {
				InputStream	 in 	= null;
				try {
					org.omg.CORBA.portable.OutputStream	out = _request("addContentStoreGroup",true);
					ContentStoreGroupHelper.write(out,contentStoreGroup);
					in = _invoke(out);
					return;
				}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();
					in = _ax.getInputStream();
					if (_id.equals(ValidationFailedHelper.id())) {
						throw ValidationFailedHelper.read(in);
					}
					else if (_id.equals(RequestFailedHelper.id())) {
						throw RequestFailedHelper.read(in);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(RemarshalException _rx) {}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("addContentStoreGroup",_ob_opsClass);
				if( _so == null )	continue;
				PropagationDirectorOperations _self = (PropagationDirectorOperations) _so.servant;
				try {
					_self.addContentStoreGroup(contentStoreGroup  );
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Matches addContentStoreGroup on the wire except for the operation name given to _request,
	 * which alone tells the server which action to perform.
	 */
	public void updateContentStoreGroup (ContentStoreGroup contentStoreGroup  ) throws ValidationFailed, RequestFailed
	{
		while (true) {
			if( !_is_local() ) {
				InputStream	 in 	= null;
				try {
					org.omg.CORBA.portable.OutputStream	out = _request("updateContentStoreGroup",true);
					ContentStoreGroupHelper.write(out,contentStoreGroup);
					in = _invoke(out);
					return;
				}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();
					in = _ax.getInputStream();
					if (_id.equals(ValidationFailedHelper.id())) {
						throw ValidationFailedHelper.read(in);
					}
					else if (_id.equals(RequestFailedHelper.id())) {
						throw RequestFailedHelper.read(in);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(RemarshalException _rx) {}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("updateContentStoreGroup",_ob_opsClass);
				if( _so == null )	continue;
				PropagationDirectorOperations _self = (PropagationDirectorOperations) _so.servant;
				try {
					_self.updateContentStoreGroup(contentStoreGroup  );
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends only the group id, as a longlong. Unlike the add and update calls, it does not
	 * recognize ValidationFailed, so a reply carrying that id would surface as UNKNOWN.
	 */
	public void removeContentStoreGroup (long groupId  ) throws RequestFailed
	{
		while (true) {
			if( !_is_local() ) {
				InputStream	 in 	= null;
				try {
					org.omg.CORBA.portable.OutputStream	out = _request("removeContentStoreGroup",true);
					out.write_longlong(groupId);
					in = _invoke(out);
					return;
				}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();
					in = _ax.getInputStream();
					if (_id.equals(RequestFailedHelper.id())) {
						throw RequestFailedHelper.read(in);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(RemarshalException _rx) {}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("removeContentStoreGroup",_ob_opsClass);
				if( _so == null )	continue;
				PropagationDirectorOperations _self = (PropagationDirectorOperations) _so.servant;
				try {
					_self.removeContentStoreGroup(groupId  );
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Has no arguments and reads the group array with ContentStoreGroupsHelper, the same encoding
	 * that setGroupedContentStores writes.
	 */
	public ContentStoreGroup[] getGroupedContentStores() throws RequestFailed
	{
		while (true) {
			if( !_is_local() ) {
				ContentStoreGroup ___result[] = null;
				InputStream	 in 	= null;
				try {
					org.omg.CORBA.portable.OutputStream	out = _request("getGroupedContentStores",true);
					in = _invoke(out);
					___result = ContentStoreGroupsHelper.read(in);
					return ___result;
				}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();
					in = _ax.getInputStream();
					if (_id.equals(RequestFailedHelper.id())) {
						throw RequestFailedHelper.read(in);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(RemarshalException _rx) {}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("getGroupedContentStores",_ob_opsClass);
				if( _so == null )	continue;
				PropagationDirectorOperations _self = (PropagationDirectorOperations) _so.servant;
				try {
					return _self.getGroupedContentStores();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Has no request arguments and returns the export records as one array, which
	 * PackageExportDataListHelper reads.
	 */
	public PackageExportData[] listPackageExportData() throws RequestFailed
	{
		while (true) {
			if( !_is_local() ) {
				PackageExportData ___result[] = null;
				InputStream	 in 	= null;
				try {
					org.omg.CORBA.portable.OutputStream	out = _request("listPackageExportData",true);
					in = _invoke(out);
					___result = PackageExportDataListHelper.read(in);
					return ___result;
				}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();
					in = _ax.getInputStream();
					if (_id.equals(RequestFailedHelper.id())) {
						throw RequestFailedHelper.read(in);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(RemarshalException _rx) {}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("listPackageExportData",_ob_opsClass);
				if( _so == null )	continue;
				PropagationDirectorOperations _self = (PropagationDirectorOperations) _so.servant;
				try {
					return _self.listPackageExportData();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Writes packageName and then version as two strings, in that order, and reads back a single
	 * PackageExportData through PackageExportDataHelper.
	 */
	public PackageExportData getPackageExportData (java.lang.String packageName, java.lang.String version  ) throws RequestFailed
	{
		while (true) {
			if( !_is_local() ) {
				PackageExportData ___result = null;
				InputStream	 in 	= null;
				try {
					org.omg.CORBA.portable.OutputStream	out = _request("getPackageExportData",true);
					out.write_string(packageName);
					out.write_string(version);
					in = _invoke(out);
					___result = PackageExportDataHelper.read(in);
					return ___result;
				}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();
					in = _ax.getInputStream();
					if (_id.equals(RequestFailedHelper.id())) {
						throw RequestFailedHelper.read(in);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(RemarshalException _rx) {}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("getPackageExportData",_ob_opsClass);
				if( _so == null )	continue;
				PropagationDirectorOperations _self = (PropagationDirectorOperations) _so.servant;
				try {
					return _self.getPackageExportData(packageName,version  );
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * The query struct is written by PackageListQueryHelper. Besides RequestFailed, this call
	 * recognizes MaxListSizeExceeded, whose helper is imported from AssetModule.
	 */
	public PackageListSummary[] getPackageListSummaries (PackageListQuery query  ) throws RequestFailed, MaxListSizeExceeded
	{
		while (true) {
			if( !_is_local() ) {
				PackageListSummary ___result[] = null;
				InputStream	 in 	= null;
				try {
					org.omg.CORBA.portable.OutputStream	out = _request("getPackageListSummaries",true);
					PackageListQueryHelper.write(out,query);
					in = _invoke(out);
					___result = PackageListSummariesHelper.read(in);
					return ___result;
				}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();
					in = _ax.getInputStream();
					if (_id.equals(RequestFailedHelper.id())) {
						throw RequestFailedHelper.read(in);
					}
					// Checked only after the RequestFailed test has failed; a single reply carries
					// one id, so at most one of these branches throws.
					if (_id.equals(MaxListSizeExceededHelper.id())) {
						throw MaxListSizeExceededHelper.read(in);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(RemarshalException _rx) {}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("getPackageListSummaries",_ob_opsClass);
				if( _so == null )	continue;
				PropagationDirectorOperations _self = (PropagationDirectorOperations) _so.servant;
				try {
					return _self.getPackageListSummaries(query  );
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Has the same shape as getPackageListSummaries but uses the AssetModule query and summary
	 * helpers to write the query and read the result array.
	 */
	public AssetListSummary[] getAssetListSummaries (AssetListQuery query  ) throws RequestFailed, MaxListSizeExceeded
	{
		while (true) {
			if( !_is_local() ) {
				AssetListSummary ___result[] = null;
				InputStream	 in 	= null;
				try {
					org.omg.CORBA.portable.OutputStream	out = _request("getAssetListSummaries",true);
					AssetListQueryHelper.write(out,query);
					in = _invoke(out);
					___result = AssetListSummariesHelper.read(in);
					return ___result;
				}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();
					in = _ax.getInputStream();
					if (_id.equals(RequestFailedHelper.id())) {
						throw RequestFailedHelper.read(in);
					}
					if (_id.equals(MaxListSizeExceededHelper.id())) {
						throw MaxListSizeExceededHelper.read(in);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(RemarshalException _rx) {}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("getAssetListSummaries",_ob_opsClass);
				if( _so == null )	continue;
				PropagationDirectorOperations _self = (PropagationDirectorOperations) _so.servant;
				try {
					return _self.getAssetListSummaries(query  );
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	
	/**
	 * Adds RequestedObjectNotFound to the recognized user exceptions, so a reply carrying that id
	 * is rethrown as the typed exception rather than as UNKNOWN.
	 */
	public AssetContentData getAssetContentData (java.lang.String assetId ) throws RequestFailed, RequestedObjectNotFound
	{
		while (true) {
			if( !_is_local() ) {
				AssetContentData ___result = null;
				InputStream	 in 	= null;
				try {
					org.omg.CORBA.portable.OutputStream	out = _request("getAssetContentData",true);
					out.write_string(assetId);
					in = _invoke(out);
					___result = AssetContentDataHelper.read(in);
					return ___result;
				}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();
					in = _ax.getInputStream();
					if (_id.equals(RequestFailedHelper.id())) {
						throw RequestFailedHelper.read(in);
					}
					if (_id.equals(RequestedObjectNotFoundHelper.id())) {
						throw RequestedObjectNotFoundHelper.read(in);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(RemarshalException _rx) {}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("getAssetContentData",_ob_opsClass);
				if( _so == null )	continue;
				PropagationDirectorOperations _self = (PropagationDirectorOperations) _so.servant;
				try {
					return _self.getAssetContentData(assetId );
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Writes the asset id before the content struct. It declares only RequestFailed, so a
	 * RequestedObjectNotFound reply here would surface as UNKNOWN.
	 */
	public void updateAssetContentData (java.lang.String assetId, AssetContentData assetContentData) throws RequestFailed
	{
		while (true) {
			if( !_is_local() ) {
				InputStream	 in 	= null;
				try {
					org.omg.CORBA.portable.OutputStream	out = _request("updateAssetContentData",true);
					out.write_string(assetId);
					AssetContentDataHelper.write(out,assetContentData);
					in = _invoke(out);
					return;
				}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();
					in = _ax.getInputStream();
					if (_id.equals(RequestFailedHelper.id())) {
						throw RequestFailedHelper.read(in);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(RemarshalException _rx) {}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("updateAssetContentData",_ob_opsClass);
				if( _so == null )	continue;
				PropagationDirectorOperations _self = (PropagationDirectorOperations) _so.servant;
				try {
					_self.updateAssetContentData(assetId,assetContentData  );
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends only the asset id and awaits an empty reply, which is kept solely so that
	 * RequestFailed can be reported.
	 */
	public void deleteAssetContentData (java.lang.String assetId) throws RequestFailed
	{
		while (true) {
			if( !_is_local() ) {
				InputStream	 in 	= null;
				try {
					org.omg.CORBA.portable.OutputStream	out = _request("deleteAssetContentData",true);
					out.write_string(assetId);
					in = _invoke(out);
					return;
				}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();
					in = _ax.getInputStream();
					if (_id.equals(RequestFailedHelper.id())) {
						throw RequestFailedHelper.read(in);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(RemarshalException _rx) {}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("deleteAssetContentData",_ob_opsClass);
				if( _so == null )	continue;
				PropagationDirectorOperations _self = (PropagationDirectorOperations) _so.servant;
				try {
					_self.deleteAssetContentData(assetId  );
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Declares no user exceptions, so any ApplicationException becomes UNKNOWN. The reply holds an
	 * object reference, which PackageFactoryHelper reads into a PackageFactory.
	 */
	public com.quaradex.isa.PackageModule.PackageFactory getPackageFactory()
	{
		while (true) {
			if( !_is_local() ) {
				com.quaradex.isa.PackageModule.PackageFactory ___result = null;
				InputStream	 in 	= null;
				try {
					org.omg.CORBA.portable.OutputStream	out = _request("getPackageFactory",true);
					in = _invoke(out);
					___result = com.quaradex.isa.PackageModule.PackageFactoryHelper.read(in);
					return ___result;
				}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();
					in = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(RemarshalException _rx) {}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("getPackageFactory",_ob_opsClass);
				if( _so == null )	continue;
				PropagationDirectorOperations _self = (PropagationDirectorOperations) _so.servant;
				try {
					return _self.getPackageFactory();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Follows the same pattern as getPackageFactory, reading the returned reference with
	 * ProductFactoryHelper; any user exception becomes UNKNOWN.
	 */
	public com.quaradex.isa.ProductModule.ProductFactory getProductFactory()
	{
		while (true) {
			if( !_is_local() ) {
				com.quaradex.isa.ProductModule.ProductFactory ___result = null;
				InputStream	 in 	= null;
				try {
					org.omg.CORBA.portable.OutputStream	out = _request("getProductFactory",true);
					in = _invoke(out);
					___result = com.quaradex.isa.ProductModule.ProductFactoryHelper.read(in);
					return ___result;
				}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();
					in = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(RemarshalException _rx) {}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("getProductFactory",_ob_opsClass);
				if( _so == null )	continue;
				PropagationDirectorOperations _self = (PropagationDirectorOperations) _so.servant;
				try {
					return _self.getProductFactory();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Follows the same pattern as getPackageFactory, reading the returned reference with
	 * ProviderFactoryHelper; any user exception becomes UNKNOWN.
	 */
	public com.quaradex.isa.ProviderModule.ProviderFactory getProviderFactory()
	{
		while (true) {
			if( !_is_local() ) {
				com.quaradex.isa.ProviderModule.ProviderFactory ___result = null;
				InputStream	 in 	= null;
				try {
					org.omg.CORBA.portable.OutputStream	out = _request("getProviderFactory",true);
					in = _invoke(out);
					___result = com.quaradex.isa.ProviderModule.ProviderFactoryHelper.read(in);
					return ___result;
				}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();
					in = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(RemarshalException _rx) {}
				finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("getProviderFactory",_ob_opsClass);
				if( _so == null )	continue;
				PropagationDirectorOperations _self = (PropagationDirectorOperations) _so.servant;
				try {
					return _self.getProviderFactory();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

}
