/*
 * Server-side skeleton that turns incoming CORBA requests into calls on the
 * PropagationDirectorOperations methods a subclass supplies. The ORB calls _invoke with an
 * operation name. A binary search over a sorted name table turns that name into an index, and a
 * switch passes the request to one private _OB_op_ handler. Each handler reads the arguments from
 * the request stream in declaration order, calls the abstract operation, and writes either a
 * normal reply with the result or an exception reply holding a declared user exception. A name
 * missing from the table ends in BAD_OPERATION.
 */
package com.dormebex.openstream.PropagationModule;

import com.quaradex.isa.AssetModule.AssetListQuery;
import com.quaradex.isa.AssetModule.AssetListQueryHelper;
import com.quaradex.isa.AssetModule.AssetListSummariesHelper;
import com.quaradex.isa.AssetModule.AssetListSummary;
import com.quaradex.isa.AssetModule.MaxListSizeExceeded;
import com.quaradex.isa.AssetModule.MaxListSizeExceededHelper;
import com.quaradex.isa.PackageModule.PackageFactory;
import com.quaradex.isa.PackageModule.PackageFactoryHelper;
import com.quaradex.isa.ProductModule.ProductFactory;
import com.quaradex.isa.ProductModule.ProductFactoryHelper;
import com.quaradex.isa.ProviderModule.ProviderFactory;
import com.quaradex.isa.ProviderModule.ProviderFactoryHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.PortableServer.Servant;

/**
 * Subclasses supply the operation bodies; PropagationDirectorPOATie is one such subclass that
 * forwards each operation to a delegate.
 */
public abstract class PropagationDirectorPOA
	extends Servant implements org.omg.CORBA.portable.InvokeHandler, PropagationDirectorOperations
{
	/**
	 * Repository ids this servant supports, returned by _all_interfaces; the single entry
	 * identifies the PropagationDirector interface.
	 */
	static final String[] _ob_ids_ = 
	{
		"IDL:openstream.dormebex.com/PropagationModule/PropagationDirector:1.0"
	};
	
	/**
	 * Takes the object reference from the inherited _this_object and narrows it to the typed
	 * PropagationDirector interface through the helper.
	 */
	public PropagationDirector _this() 
	{
		return PropagationDirectorHelper.narrow(super._this_object());
	}
	
	/**
	 * Same as _this(), but passes the given ORB to _this_object so the reference is obtained
	 * through that ORB.
	 */
	public PropagationDirector _this(org.omg.CORBA.ORB orb) 
	{
		return PropagationDirectorHelper.narrow(super._this_object(orb));
	}

	/**
	 * Returns the same fixed list whatever POA or object id is given, so every object served by
	 * this class reports one interface.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) 
	{
		return _ob_ids_;
	}
	
	/**
	 * Dispatch entry point the ORB calls for each request: method is the IDL operation name, in
	 * holds the marshalled arguments, and rh builds the reply stream that is returned to the ORB.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) 
	{
		// Operation names in sorted order for the binary search below
		final String[] _ob_names_ =
		{
			"addContentStoreGroup",
			"addRoutingRuleToContentStores",
			"deleteAssetContentData",
			"getAssetContentData",
			"getAssetListSummaries",
			"getContentStores",
			"getGroupedContentStores",
			"getPackageExportData",
			"getPackageFactory",
			"getPackageListSummaries",
			"getProductFactory",
			"getProviderFactory",
			"getRoutingRulesForContentStore",
			"getRuleSetUsage",
			"getRuleSetUsageList",
			"isRuleSetUsed",
			"listPackageExportData",
			"removeContentStoreGroup",
			"setGroupedContentStores",
			"updateAssetContentData",
			"updateContentStoreGroup",
			"updateRoutingRulesForContentStore"
		};
		
		// Half-open search range [left, right) over the name table; index stays -1 when the name
		// is not found.
		int _ob_left = 0;
		int _ob_right = _ob_names_.length;
		int _ob_index = -1;
		
		// Each pass halves the range. Example: for getContentStores with 22 names, m is 11 and
		// getProviderFactory compares greater, so right becomes 11; then m is 5, which matches,
		// giving index 5.
		while(_ob_left < _ob_right)
		{
			int _ob_m = (_ob_left + _ob_right) / 2;
			// The table must be sorted by String.compareTo. A name out of order, or a name
			// inserted without renumbering the cases below, sends calls to the wrong handler or to
			// BAD_OPERATION.
			int _ob_res = _ob_names_[_ob_m].compareTo(method);
			if(_ob_res == 0)
			{
				_ob_index = _ob_m;
				break;
			}
			else if(_ob_res > 0)
				_ob_right = _ob_m;
			else
				_ob_left = _ob_m + 1;
		}
		// Case numbers are positions in _ob_names_, so the table and the cases must change
		// together.
		switch(_ob_index)
		{
			case 0:
				return _OB_op_addContentStoreGroup(in, rh);

			case 1:
				return _OB_op_addRoutingRuleToContentStores(in, rh);

			case 2:
				return _OB_op_deleteAssetContentData(in, rh);

			case 3:
				return _OB_op_getAssetContentData(in, rh);

			case 4:
				return _OB_op_getAssetListSummaries(in, rh);

			case 5:
				return _OB_op_getContentStores(in, rh);

			case 6:
				return _OB_op_getGroupedContentStores(in, rh);

			case 7:
				return _OB_op_getPackageExportData(in, rh);

			case 8:
				return _OB_op_getPackageFactory(in, rh);

			case 9:
				return _OB_op_getPackageListSummaries(in, rh);

			case 10:
				return _OB_op_getProductFactory(in, rh);

			case 11:
				return _OB_op_getProviderFactory(in, rh);

			case 12:
				return _OB_op_getRoutingRulesForContentStore(in, rh);

			case 13:
				return _OB_op_getRuleSetUsage(in, rh);

			case 14:
				return _OB_op_getRuleSetUsageList(in, rh);

			case 15:
				return _OB_op_isRuleSetUsed(in, rh);

			case 16:
				return _OB_op_listPackageExportData(in, rh);

			case 17:
				return _OB_op_removeContentStoreGroup(in, rh);

			case 18:
				return _OB_op_setGroupedContentStores(in, rh);

			case 19:
				return _OB_op_updateAssetContentData(in, rh);

			case 20:
				return _OB_op_updateContentStoreGroup(in, rh);

			case 21:
				return _OB_op_updateRoutingRulesForContentStore(in, rh);

		}
		// Reached only when the search left the index at -1, because cases 0 to 21 all return; the
		// unknown operation becomes a CORBA system exception for the caller.
		throw new BAD_OPERATION();
	}
	
	/**
	 * Unmarshals one ContentStoreGroup, calls addContentStoreGroup and sends a normal reply with
	 * no body. ValidationFailed and RequestFailed are each sent back as an exception reply whose
	 * body the matching helper writes.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_addContentStoreGroup(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) 
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try
		{  
			ContentStoreGroup _ob_a0 = ContentStoreGroupHelper.read(in);
			addContentStoreGroup(_ob_a0);
			// The reply is created only after the operation returns, so a thrown user exception
			// leads to an exception reply instead of a partly written normal one.
			out = rh.createReply();
		}
		catch (ValidationFailed _ob_ex)
		{
			// An exception reply starts with createExceptionReply, then the helper writes the
			// exception's repository id and fields; exceptions not caught here reach the ORB.
			out = rh.createExceptionReply();
			ValidationFailedHelper.write(out, _ob_ex);
		}
		catch (RequestFailed _ob_ex)
		{
			out = rh.createExceptionReply();
			RequestFailedHelper.write(out, _ob_ex);
		}
		return out;
	}
	
	private org.omg.CORBA.portable.OutputStream _OB_op_addRoutingRuleToContentStores(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) 
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try
		{  
			// Arguments are read in the order the client wrote them: first a 64-bit rule id, then
			// a string sequence of content store names.
			long _ob_a0 = in.read_longlong();
			String[] _ob_a1 = ListOfStringsHelper.read(in);
			addRoutingRuleToContentStores(_ob_a0, _ob_a1);
			out = rh.createReply();
		}
		catch (RequestFailed _ob_ex)
		{
			out = rh.createExceptionReply();
			RequestFailedHelper.write(out, _ob_ex);
		}
		return out;
	}
	
	private org.omg.CORBA.portable.OutputStream _OB_op_deleteAssetContentData(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) 
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try
		{  
			// A single string names the asset whose content data is removed; on success the reply
			// has no body.
			String _ob_a0 = in.read_string();
			deleteAssetContentData(_ob_a0);
			out = rh.createReply();
		}
		catch (RequestFailed _ob_ex)
		{
			out = rh.createExceptionReply();
			RequestFailedHelper.write(out, _ob_ex);
		}
		return out;
	}
	
	private org.omg.CORBA.portable.OutputStream _OB_op_getAssetContentData(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) 
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try
		{  
			String _ob_a0 = in.read_string();
			// The result is written only into a normal reply; RequestedObjectNotFound is a second
			// declared exception alongside RequestFailed.
			AssetContentData _ob_r = getAssetContentData(_ob_a0);
			out = rh.createReply();
			AssetContentDataHelper.write(out, _ob_r);
		}
		catch (RequestFailed _ob_ex)
		{
			out = rh.createExceptionReply();
			RequestFailedHelper.write(out, _ob_ex);
		}
		catch (RequestedObjectNotFound _ob_ex)
		{
			out = rh.createExceptionReply();
			RequestedObjectNotFoundHelper.write(out, _ob_ex);
		}
		return out;
	}
	
	private org.omg.CORBA.portable.OutputStream _OB_op_getAssetListSummaries(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) 
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try
		{  
			AssetListQuery _ob_a0 = AssetListQueryHelper.read(in);
			// The query type, the summary type and MaxListSizeExceeded all come from the asset
			// module, not from this package.
			AssetListSummary[] _ob_r = getAssetListSummaries(_ob_a0);
			out = rh.createReply();
			AssetListSummariesHelper.write(out, _ob_r);
		}
		catch (RequestFailed _ob_ex)
		{
			out = rh.createExceptionReply();
			RequestFailedHelper.write(out, _ob_ex);
		}
		catch (MaxListSizeExceeded _ob_ex)
		{
			out = rh.createExceptionReply();
			MaxListSizeExceededHelper.write(out, _ob_ex);
		}
		return out;
	}
	
	private org.omg.CORBA.portable.OutputStream _OB_op_getContentStores(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) 
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try
		{  
			// There are no arguments to read; the string array is written as a ContentStoreList
			// sequence.
			String[] _ob_r = getContentStores();
			out = rh.createReply();
			ContentStoreListHelper.write(out, _ob_r);
		}
		catch (RequestFailed _ob_ex)
		{
			out = rh.createExceptionReply();
			RequestFailedHelper.write(out, _ob_ex);
		}
		return out;
	}
	
	private org.omg.CORBA.portable.OutputStream _OB_op_getGroupedContentStores(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) 
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try
		{  
			ContentStoreGroup[] _ob_r = getGroupedContentStores();
			out = rh.createReply();
			ContentStoreGroupsHelper.write(out, _ob_r);
		}
		catch (RequestFailed _ob_ex)
		{
			out = rh.createExceptionReply();
			RequestFailedHelper.write(out, _ob_ex);
		}
		return out;
	}
	
	private org.omg.CORBA.portable.OutputStream _OB_op_getPackageExportData(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) 
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try
		{  
			// The package id is read first, then the package version; swapping these reads would
			// pass the values to the wrong parameters.
			String _ob_a0 = in.read_string();
			String _ob_a1 = in.read_string();
			PackageExportData _ob_r = getPackageExportData(_ob_a0, _ob_a1);
			out = rh.createReply();
			PackageExportDataHelper.write(out, _ob_r);
		}
		catch (RequestFailed _ob_ex)
		{
			out = rh.createExceptionReply();
			RequestFailedHelper.write(out, _ob_ex);
		}
		return out;
	}
	
	private org.omg.CORBA.portable.OutputStream _OB_op_getPackageFactory(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) 
	{
		org.omg.CORBA.portable.OutputStream out = null;
		
		// There is no try block because getPackageFactory declares no user exceptions, so anything
		// it throws goes straight to the ORB; the factory's object reference is marshalled by its
		// helper.
		PackageFactory _ob_r = getPackageFactory();
		out = rh.createReply();
		PackageFactoryHelper.write(out, _ob_r);
		return out;
	}
	
	private org.omg.CORBA.portable.OutputStream _OB_op_getPackageListSummaries(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) 
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try
		{  
			// The package list query also reports the size limit through the asset module's
			// MaxListSizeExceeded, so both list queries share one form of that error.
			PackageListQuery _ob_a0 = PackageListQueryHelper.read(in);
			PackageListSummary[] _ob_r = getPackageListSummaries(_ob_a0);
			out = rh.createReply();
			PackageListSummariesHelper.write(out, _ob_r);
		}
		catch (RequestFailed _ob_ex)
		{
			out = rh.createExceptionReply();
			RequestFailedHelper.write(out, _ob_ex);
		}
		catch (MaxListSizeExceeded _ob_ex)
		{
			out = rh.createExceptionReply();
			MaxListSizeExceededHelper.write(out, _ob_ex);
		}
		return out;
	}
	
	private org.omg.CORBA.portable.OutputStream _OB_op_getProductFactory(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) 
	{
		org.omg.CORBA.portable.OutputStream out = null;
		
		// Same shape as getPackageFactory, with no declared exceptions.
		ProductFactory _ob_r = getProductFactory();
		out = rh.createReply();
		ProductFactoryHelper.write(out, _ob_r);
		return out;
	}
	
	private org.omg.CORBA.portable.OutputStream _OB_op_getProviderFactory(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) 
	{
		org.omg.CORBA.portable.OutputStream out = null;
		
		// Same shape as getPackageFactory, with no declared exceptions.
		ProviderFactory _ob_r = getProviderFactory();
		out = rh.createReply();
		ProviderFactoryHelper.write(out, _ob_r);
		return out;
	}
	
	private org.omg.CORBA.portable.OutputStream _OB_op_getRoutingRulesForContentStore(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) 
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try
		{  
			String _ob_a0 = in.read_string();
			// Rule ids come back as a ListOfIds sequence of 64-bit values.
			long[] _ob_r = getRoutingRulesForContentStore(_ob_a0);
			out = rh.createReply();
			ListOfIdsHelper.write(out, _ob_r);
		}
		catch (RequestFailed _ob_ex)
		{
			out = rh.createExceptionReply();
			RequestFailedHelper.write(out, _ob_ex);
		}
		return out;
	}
	
	private org.omg.CORBA.portable.OutputStream _OB_op_getRuleSetUsage(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) 
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try
		{  
			long _ob_a0 = in.read_longlong();
			RuleSetUsage _ob_r = getRuleSetUsage(_ob_a0);
			out = rh.createReply();
			RuleSetUsageHelper.write(out, _ob_r);
		}
		catch (RequestFailed _ob_ex)
		{
			out = rh.createExceptionReply();
			RequestFailedHelper.write(out, _ob_ex);
		}
		return out;
	}
	
	private org.omg.CORBA.portable.OutputStream _OB_op_getRuleSetUsageList(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) 
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try
		{  
			RuleSetUsage[] _ob_r = getRuleSetUsageList();
			out = rh.createReply();
			RuleSetUsageListHelper.write(out, _ob_r);
		}
		catch (RequestFailed _ob_ex)
		{
			out = rh.createExceptionReply();
			RequestFailedHelper.write(out, _ob_ex);
		}
		return out;
	}
	
	private org.omg.CORBA.portable.OutputStream _OB_op_isRuleSetUsed(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) 
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try
		{  
			long _ob_a0 = in.read_longlong();
			// The boolean result is written directly with write_boolean, without a helper.
			boolean _ob_r = isRuleSetUsed(_ob_a0);
			out = rh.createReply();
			out.write_boolean(_ob_r);
		}
		catch (RequestFailed _ob_ex)
		{
			out = rh.createExceptionReply();
			RequestFailedHelper.write(out, _ob_ex);
		}
		return out;
	}
	
	private org.omg.CORBA.portable.OutputStream _OB_op_listPackageExportData(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) 
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try
		{  
			PackageExportData[] _ob_r = listPackageExportData();
			out = rh.createReply();
			PackageExportDataListHelper.write(out, _ob_r);
		}
		catch (RequestFailed _ob_ex)
		{
			out = rh.createExceptionReply();
			RequestFailedHelper.write(out, _ob_ex);
		}
		return out;
	}
	
	private org.omg.CORBA.portable.OutputStream _OB_op_removeContentStoreGroup(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) 
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try
		{  
			// The group is removed by its 64-bit id, whereas add and update take a whole
			// ContentStoreGroup.
			long _ob_a0 = in.read_longlong();
			removeContentStoreGroup(_ob_a0);
			out = rh.createReply();
		}
		catch (RequestFailed _ob_ex)
		{
			out = rh.createExceptionReply();
			RequestFailedHelper.write(out, _ob_ex);
		}
		return out;
	}
	
	private org.omg.CORBA.portable.OutputStream _OB_op_setGroupedContentStores(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) 
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try
		{  
			// The whole group sequence is read before setGroupedContentStores runs, so an error
			// while reading stops the request before the operation is called.
			ContentStoreGroup[] _ob_a0 = ContentStoreGroupsHelper.read(in);
			setGroupedContentStores(_ob_a0);
			out = rh.createReply();
		}
		catch (ValidationFailed _ob_ex)
		{
			out = rh.createExceptionReply();
			ValidationFailedHelper.write(out, _ob_ex);
		}
		catch (RequestFailed _ob_ex)
		{
			out = rh.createExceptionReply();
			RequestFailedHelper.write(out, _ob_ex);
		}
		return out;
	}
	
	private org.omg.CORBA.portable.OutputStream _OB_op_updateAssetContentData(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) 
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try
		{  
			// The asset id string is read first, then the AssetContentData struct, matching the
			// parameter order of updateAssetContentData.
			String _ob_a0 = in.read_string();
			AssetContentData _ob_a1 = AssetContentDataHelper.read(in);
			updateAssetContentData(_ob_a0, _ob_a1);
			out = rh.createReply();
		}
		catch (RequestFailed _ob_ex)
		{
			out = rh.createExceptionReply();
			RequestFailedHelper.write(out, _ob_ex);
		}
		return out;
	}
	
	private org.omg.CORBA.portable.OutputStream _OB_op_updateContentStoreGroup(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) 
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try
		{  
			// Takes the same argument and declares the same exceptions as addContentStoreGroup,
			// but calls updateContentStoreGroup.
			ContentStoreGroup _ob_a0 = ContentStoreGroupHelper.read(in);
			updateContentStoreGroup(_ob_a0);
			out = rh.createReply();
		}
		catch (ValidationFailed _ob_ex)
		{
			out = rh.createExceptionReply();
			ValidationFailedHelper.write(out, _ob_ex);
		}
		catch (RequestFailed _ob_ex)
		{
			out = rh.createExceptionReply();
			RequestFailedHelper.write(out, _ob_ex);
		}
		return out;
	}
	
	private org.omg.CORBA.portable.OutputStream _OB_op_updateRoutingRulesForContentStore(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) 
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try
		{  
			// The content store name is read first, then a ListOfIds sequence of rule ids; the
			// reply has no body.
			String _ob_a0 = in.read_string();
			long[] _ob_a1 = ListOfIdsHelper.read(in);
			updateRoutingRulesForContentStore(_ob_a0, _ob_a1);
			out = rh.createReply();
		}
		catch (RequestFailed _ob_ex)
		{
			out = rh.createExceptionReply();
			RequestFailedHelper.write(out, _ob_ex);
		}
		return out;
	}
	
}
