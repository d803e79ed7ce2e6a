/*
 * Client-side proxy that exposes a package factory object through the PackageFactory interface and
 * forwards each call through the ORB. Apart from _ids, every method runs the same loop. When the
 * target is remote, the method builds a request, writes the arguments in declared order, invokes
 * it and reads the reply; it retries on RemarshalException and turns reply exceptions into typed
 * user exceptions or UNKNOWN. When the target is in the same process, the method borrows the
 * servant through _servant_preinvoke, calls it directly and releases it. The static _ob_opsClass
 * field ties that local path to the operations interface, and _ob_ids_ lists the repository ids
 * the stub reports.
 */
package com.quaradex.isa.PackageModule;

import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.AssetModule.AssetData;
import com.quaradex.isa.AssetModule.AssetDataListHelper;
import com.quaradex.isa.AssetModule.AssetDataSummary;
import com.quaradex.isa.AssetModule.AssetDataSummaryListHelper;
import com.quaradex.isa.AssetModule.AssetFactoryPackage.anAsset_defHelper;
import com.quaradex.isa.AssetModule.AssetHelper;
import com.quaradex.isa.AssetModule.AssetListQuery;
import com.quaradex.isa.AssetModule.AssetListQueryHelper;
import com.quaradex.isa.AssetModule.AssetListSummariesHelper;
import com.quaradex.isa.AssetModule.AssetListSummary;
import com.quaradex.isa.AssetModule.AssetWithRelations;
import com.quaradex.isa.AssetModule.AssetWithRelationsHelper;
import com.quaradex.isa.AssetModule.MaxListSizeExceeded;
import com.quaradex.isa.AssetModule.MaxListSizeExceededHelper;
import com.quaradex.isa.PackageModule.PackageFactoryPackage.aPackage_defHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.DuplicateServantHelper;
import com.quaradex.isa.ServerModule.InvalidCount;
import com.quaradex.isa.ServerModule.InvalidCountHelper;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidNameHelper;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NameNotFoundHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseHelper;
import com.quaradex.isa.ServerModule.ServantBaseIterator;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHelper;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHelper;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantCreateFailedHelper;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotFoundHelper;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _PackageFactoryStub extends ObjectImpl implements PackageFactory {
	/**
	 * Repository ids the stub reports, starting with this interface and then the interfaces it
	 * inherits from, so the inherited asset-factory, servant-factory and servant-base operations
	 * are also reachable through this reference.
	 */
	private static final String[] _ob_ids_ = {
			"IDL:isa.quaradex.com/PackageModule/PackageFactory:1.0",
			"IDL:isa.quaradex.com/AssetModule/AssetFactory:1.0",
			"IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
			"IDL:isa.quaradex.com/ServerModule/ServantBase:1.0" };

	/**
	 * Hands back the shared static array itself rather than a new one per call, so every stub
	 * instance returns the same array object.
	 */
	public String[] _ids() {
		return _ob_ids_;
	}

	/**
	 * Getter for the aPackage attribute, and the model for every method below. The loop only exits
	 * by returning or by an exception, so a failed local lookup or a remarshal request simply
	 * starts the whole call again.
	 */
	public Package[] aPackage() {
		while (true) {
			// The check runs on every pass of the loop, so a retry can switch between the remote
			// and the co-located path if the answer changes.
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					// Attribute reads go out under the "_get_" prefix plus the attribute name,
					// which is how the ORB tells them apart from operations; the true flag asks
					// for a reply, which the getter needs for its value.
					org.omg.CORBA.portable.OutputStream out = _request("_get_aPackage", true);
					in = _invoke(out);
					// The reply body is decoded as the aPackage_def sequence type; reading must
					// happen before finally releases the stream.
					Package[] $result = aPackage_defHelper.read(in);
					return $result;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					// The attribute declares no user exceptions, so any user exception the server
					// raises is reported to the caller as the CORBA system exception UNKNOWN,
					// keeping only its repository id in the message.
					String id = ae.getId();
					throw new UNKNOWN("Unexpected User Exception: " + id);
				}
				finally {
					// Runs on each exit from the try, including the normal return, so the reply
					// stream is handed back to the ORB whether the read succeeded or an exception
					// was thrown.
					_releaseReply(in);
				}
			}
			// Asks the ORB for the co-located servant, passing the operations interface as the
			// type it must implement; a null result means no usable local servant was handed out
			// for this call.
			ServantObject so = _servant_preinvoke("aPackage", _ob_opsClass);
			if (so == null) {
				// Going round again re-runs the _is_local test, so the call can fall through to
				// the remote path instead of failing.
				continue;
			}
			// The cast matches the type given to _servant_preinvoke through _ob_opsClass.
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				return $self.aPackage();
			}
			finally {
				// Each successful preinvoke is paired with a postinvoke in finally, so the servant
				// is released even when the direct call throws.
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Setter for the aPackage attribute; it marshals the new value and reads nothing back, so a
	 * reply that comes back without an exception means the write was accepted.
	 */
	public void aPackage(Package[] $value) {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					// The write goes out as "_set_aPackage", while the co-located path below uses
					// the plain name for both getter and setter.
					org.omg.CORBA.portable.OutputStream out = _request("_set_aPackage", true);
					// Arguments must be written after _request and before _invoke, because the
					// request body is sent when _invoke is called.
					aPackage_defHelper.write(out, $value);
					in = _invoke(out);
					return;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					throw new UNKNOWN("Unexpected User Exception: " + id);
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("aPackage", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				$self.aPackage($value);
			}
			finally {
				_servant_postinvoke(so);
			}
			// Without this return the while loop would go round and invoke the setter a second
			// time.
			return;
		}
	}

	/**
	 * Getter for the anAsset attribute, decoded through the anAsset_def sequence helper, with the
	 * same retry and release handling as aPackage.
	 */
	public Asset[] anAsset() {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("_get_anAsset", true);
					in = _invoke(out);
					Asset[] $result = anAsset_defHelper.read(in);
					return $result;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					throw new UNKNOWN("Unexpected User Exception: " + id);
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("anAsset", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				return $self.anAsset();
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Setter for anAsset; the array is marshalled with the same helper the getter uses to read, so
	 * both directions share one wire format.
	 */
	public void anAsset(Asset[] $value) {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("_set_anAsset", true);
					anAsset_defHelper.write(out, $value);
					in = _invoke(out);
					return;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					throw new UNKNOWN("Unexpected User Exception: " + id);
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("anAsset", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				$self.anAsset($value);
			}
			finally {
				_servant_postinvoke(so);
			}
			return;
		}
	}

	/**
	 * Read-only style accessor for the name attribute: only a "_get_name" request is built, and
	 * the reply is a single string.
	 */
	public String name() {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("_get_name", true);
					in = _invoke(out);
					String $result = in.read_string();
					return $result;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					throw new UNKNOWN("Unexpected User Exception: " + id);
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("name", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				return $self.name();
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Returns its data through a holder rather than a return value; the caller supplies the holder
	 * and finds the package list in its value field afterwards.
	 */
	public void listPackageDetails(PackageDataListHolder newPackages) throws UnspecifiedException {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("listPackageDetails", true);
					in = _invoke(out);
					PackageData[] newPackages_tmp = PackageDataListHelper.read(in);
					// The holder is only assigned once the whole list has been decoded, so on the
					// remote path a failure while reading leaves the caller's previous holder
					// value in place.
					newPackages.value = newPackages_tmp;
					return;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					in = ae.getInputStream();
					// Ids are compared against each declared exception in turn; only ids the
					// operation declares become typed exceptions, and anything else becomes
					// UNKNOWN.
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(in);
					else {
						throw new UNKNOWN("Unexpected User Exception: " + id);
					}
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("listPackageDetails", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				// On the co-located path the same holder object is passed straight to the servant,
				// which fills it in directly.
				$self.listPackageDetails(newPackages);
			}
			finally {
				_servant_postinvoke(so);
			}
			return;
		}
	}

	/**
	 * Same holder pattern as listPackageDetails, carrying partial-export records instead of
	 * package records.
	 */
	public void listPartialExportDetails(PackagePartialExportDataListHolder newPartialExports) throws UnspecifiedException {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("listPartialExportDetails", true);
					in = _invoke(out);
					PackagePartialExportData[] newPartialExports_tmp = PackagePartialExportDataListHelper.read(in);
					newPartialExports.value = newPartialExports_tmp;
					return;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					in = ae.getInputStream();
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(in);
					else {
						throw new UNKNOWN("Unexpected User Exception: " + id);
					}
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("listPartialExportDetails", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				$self.listPartialExportDetails(newPartialExports);
			}
			finally {
				_servant_postinvoke(so);
			}
			return;
		}
	}

	/**
	 * Sends a query structure and returns the matching propagation records as the method result
	 * rather than through a holder.
	 */
	public PackagePropagationData[] listPackagePropagationHistory(PropagationHistoryQuery $query) throws UnspecifiedException {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("listPackagePropagationHistory", true);
					// The query is the only argument and is fully marshalled before the request is
					// sent.
					PropagationHistoryQueryHelper.write(out, $query);
					in = _invoke(out);
					PackagePropagationData[] $result = PackagePropagationDataListHelper.read(in);
					return $result;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					in = ae.getInputStream();
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(in);
					else {
						throw new UNKNOWN("Unexpected User Exception: " + id);
					}
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("listPackagePropagationHistory", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				return $self.listPackagePropagationHistory($query);
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Takes two strings whose wire order must match the server's reading order: downServer first,
	 * then packageName.
	 */
	public PackagePropagationData[] getPackagePropagationHistoryDetails(String downServer, String packageName) throws UnspecifiedException {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("getPackagePropagationHistoryDetails", true);
					out.write_string(downServer);
					out.write_string(packageName);
					in = _invoke(out);
					PackagePropagationData[] $result = PackagePropagationDataListHelper.read(in);
					return $result;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					in = ae.getInputStream();
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(in);
					else {
						throw new UNKNOWN("Unexpected User Exception: " + id);
					}
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("getPackagePropagationHistoryDetails", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				return $self.getPackagePropagationHistoryDetails(downServer, packageName);
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Inherited asset-factory lookup taking a name and a description; it can fail with
	 * NameNotFound as well as UnspecifiedException.
	 */
	public Asset findAsset(String name, String description) throws NameNotFound, UnspecifiedException {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("findAsset", true);
					out.write_string(name);
					out.write_string(description);
					in = _invoke(out);
					Asset $result = AssetHelper.read(in);
					return $result;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					in = ae.getInputStream();
					// NameNotFound is tested before UnspecifiedException, but since ids are
					// compared for equality the order only matters for speed, not for which
					// exception is chosen.
					if (id.equals(NameNotFoundHelper.id()))
						throw NameNotFoundHelper.read(in);
					else if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(in);
					else {
						throw new UNKNOWN("Unexpected User Exception: " + id);
					}
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("findAsset", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				return $self.findAsset(name, description);
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Inherited listing with no arguments; the whole asset detail list comes back in one reply.
	 */
	public AssetData[] listAssetDetails() throws UnspecifiedException {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("listAssetDetails", true);
					in = _invoke(out);
					AssetData[] $result = AssetDataListHelper.read(in);
					return $result;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					in = ae.getInputStream();
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(in);
					else {
						throw new UNKNOWN("Unexpected User Exception: " + id);
					}
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("listAssetDetails", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				return $self.listAssetDetails();
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Like listAssetDetails but decoding summary records through the summary list helper.
	 */
	public AssetDataSummary[] listAssetDataSummary() throws UnspecifiedException {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("listAssetDataSummary", true);
					in = _invoke(out);
					AssetDataSummary[] $result = AssetDataSummaryListHelper.read(in);
					return $result;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					in = ae.getInputStream();
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(in);
					else {
						throw new UNKNOWN("Unexpected User Exception: " + id);
					}
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("listAssetDataSummary", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				return $self.listAssetDataSummary();
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Query-driven summary listing; besides UnspecifiedException the server can refuse with
	 * MaxListSizeExceeded, which reaches the caller as that typed exception.
	 */
	public AssetListSummary[] getAssetListSummaries(AssetListQuery $query) throws UnspecifiedException, MaxListSizeExceeded {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("getAssetListSummaries", true);
					AssetListQueryHelper.write(out, $query);
					in = _invoke(out);
					AssetListSummary[] $result = AssetListSummariesHelper.read(in);
					return $result;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					in = ae.getInputStream();
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(in);
					else if (id.equals(MaxListSizeExceededHelper.id()))
						throw MaxListSizeExceededHelper.read(in);
					else {
						throw new UNKNOWN("Unexpected User Exception: " + id);
					}
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("getAssetListSummaries", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				return $self.getAssetListSummaries($query);
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Looks up one asset by name and returns it together with its relations, raising NameNotFound
	 * when the server reports no match.
	 */
	public AssetWithRelations getAssetDetails(String name) throws NameNotFound, UnspecifiedException {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("getAssetDetails", true);
					out.write_string(name);
					in = _invoke(out);
					AssetWithRelations $result = AssetWithRelationsHelper.read(in);
					return $result;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					in = ae.getInputStream();
					if (id.equals(NameNotFoundHelper.id()))
						throw NameNotFoundHelper.read(in);
					else if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(in);
					else {
						throw new UNKNOWN("Unexpected User Exception: " + id);
					}
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("getAssetDetails", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				return $self.getAssetDetails(name);
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Inherited servant-factory operation that asks the server to create a servant under the given
	 * instance name and returns a reference to it.
	 */
	public ServantBase createServant(String $instanceName) throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException, InvalidName {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("createServant", true);
					out.write_string($instanceName);
					in = _invoke(out);
					ServantBase $result = ServantBaseHelper.read(in);
					return $result;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					in = ae.getInputStream();
					// Five user exceptions are declared, so the id is checked against each in
					// turn; for example an id equal to DuplicateServantHelper.id() is decoded and
					// rethrown as DuplicateServant, and an unrecognised id ends as UNKNOWN.
					if (id.equals(DuplicateServantHelper.id()))
						throw DuplicateServantHelper.read(in);
					else if (id.equals(ServantCreateFailedHelper.id()))
						throw ServantCreateFailedHelper.read(in);
					else if (id.equals(OutOfServiceHelper.id()))
						throw OutOfServiceHelper.read(in);
					else if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(in);
					else if (id.equals(InvalidNameHelper.id()))
						throw InvalidNameHelper.read(in);
					else {
						throw new UNKNOWN("Unexpected User Exception: " + id);
					}
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("createServant", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				return $self.createServant($instanceName);
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Returns servants through two holders: a list of references and an iterator reference; the
	 * count argument is the only input.
	 */
	public void list(int count, ServantBaseListHolder $servants, ServantBaseIteratorHolder $instances) throws UnspecifiedException, InvalidCount {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("list", true);
					// The Java int is sent as an IDL unsigned long, so its 32 bits go out
					// unchanged; a negative int such as -1 arrives as 4294967295.
					out.write_ulong(count);
					in = _invoke(out);
					// The two out values are read in reply order, the list first and the iterator
					// second; swapping the reads would decode the wrong data.
					ServantBase[] $servants_tmp = ServantBaseListHelper.read(in);
					$servants.value = $servants_tmp;
					ServantBaseIterator $instances_tmp = ServantBaseIteratorHelper.read(in);
					$instances.value = $instances_tmp;
					return;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					in = ae.getInputStream();
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(in);
					else if (id.equals(InvalidCountHelper.id()))
						throw InvalidCountHelper.read(in);
					else {
						throw new UNKNOWN("Unexpected User Exception: " + id);
					}
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("list", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				// On the co-located path both holders are passed through, so the servant assigns
				// both values itself.
				$self.list(count, $servants, $instances);
			}
			finally {
				_servant_postinvoke(so);
			}
			return;
		}
	}

	/**
	 * Finds one servant by name and returns its reference, or raises NameNotFound.
	 */
	public ServantBase find(String name) throws NameNotFound, UnspecifiedException {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("find", true);
					out.write_string(name);
					in = _invoke(out);
					ServantBase $result = ServantBaseHelper.read(in);
					return $result;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					in = ae.getInputStream();
					if (id.equals(NameNotFoundHelper.id()))
						throw NameNotFoundHelper.read(in);
					else if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(in);
					else {
						throw new UNKNOWN("Unexpected User Exception: " + id);
					}
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("find", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				return $self.find(name);
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Sends a servant reference to be removed; nothing is returned, so success is signalled only
	 * by the absence of an exception.
	 */
	public void removeServant(ServantBase $servant) throws ServantNotFound, OutOfService, UnspecifiedException, DestroyFailed {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("removeServant", true);
					// The reference is marshalled as an object reference through
					// ServantBaseHelper, not as a name.
					ServantBaseHelper.write(out, $servant);
					in = _invoke(out);
					return;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					in = ae.getInputStream();
					if (id.equals(ServantNotFoundHelper.id()))
						throw ServantNotFoundHelper.read(in);
					else if (id.equals(OutOfServiceHelper.id()))
						throw OutOfServiceHelper.read(in);
					else if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(in);
					else if (id.equals(DestroyFailedHelper.id()))
						throw DestroyFailedHelper.read(in);
					else {
						throw new UNKNOWN("Unexpected User Exception: " + id);
					}
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("removeServant", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				$self.removeServant($servant);
			}
			finally {
				_servant_postinvoke(so);
			}
			// Return after postinvoke stops the loop from calling removeServant again.
			return;
		}
	}

	/**
	 * Fetches a GUI string into the caller's holder, or raises NoGuiProvisioned when the server
	 * reports there is none.
	 */
	public void provisioningGui(StringHolder gui) throws NoGuiProvisioned, UnspecifiedException {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("provisioningGui", true);
					in = _invoke(out);
					String gui_tmp = in.read_string();
					// The holder only changes after the string was read successfully.
					gui.value = gui_tmp;
					return;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					in = ae.getInputStream();
					if (id.equals(NoGuiProvisionedHelper.id()))
						throw NoGuiProvisionedHelper.read(in);
					else if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(in);
					else {
						throw new UNKNOWN("Unexpected User Exception: " + id);
					}
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("provisioningGui", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				$self.provisioningGui(gui);
			}
			finally {
				_servant_postinvoke(so);
			}
			return;
		}
	}

	/**
	 * Same shape as provisioningGui, but sends the "statusGui" operation name.
	 */
	public void statusGui(StringHolder gui) throws NoGuiProvisioned, UnspecifiedException {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("statusGui", true);
					in = _invoke(out);
					String gui_tmp = in.read_string();
					gui.value = gui_tmp;
					return;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					in = ae.getInputStream();
					if (id.equals(NoGuiProvisionedHelper.id()))
						throw NoGuiProvisionedHelper.read(in);
					else if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(in);
					else {
						throw new UNKNOWN("Unexpected User Exception: " + id);
					}
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("statusGui", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				$self.statusGui(gui);
			}
			finally {
				_servant_postinvoke(so);
			}
			return;
		}
	}

	/**
	 * Sends the requested administrative state as an enum value; the server may refuse the change
	 * with InvalidStateChange.
	 */
	public void setAdminState(AdministrativeState state) throws InvalidStateChange, UnspecifiedException {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("setAdminState", true);
					// The enum is encoded by its helper, so client and server must agree on the
					// enum's member order.
					AdministrativeStateHelper.write(out, state);
					in = _invoke(out);
					return;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					in = ae.getInputStream();
					if (id.equals(InvalidStateChangeHelper.id()))
						throw InvalidStateChangeHelper.read(in);
					else if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(in);
					else {
						throw new UNKNOWN("Unexpected User Exception: " + id);
					}
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("setAdminState", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				$self.setAdminState(state);
			}
			finally {
				_servant_postinvoke(so);
			}
			return;
		}
	}

	/**
	 * Reads the current administrative state back from the reply, decoded with the same helper
	 * setAdminState writes with.
	 */
	public AdministrativeState getAdminState() throws UnspecifiedException {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("getAdminState", true);
					in = _invoke(out);
					AdministrativeState $result = AdministrativeStateHelper.read(in);
					return $result;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					in = ae.getInputStream();
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(in);
					else {
						throw new UNKNOWN("Unexpected User Exception: " + id);
					}
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("getAdminState", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				return $self.getAdminState();
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Reads the operational state; unlike the administrative state it has no setter in this stub.
	 */
	public OperationalState getOpState() throws UnspecifiedException {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("getOpState", true);
					in = _invoke(out);
					OperationalState $result = OperationalStateHelper.read(in);
					return $result;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					in = ae.getInputStream();
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(in);
					else {
						throw new UNKNOWN("Unexpected User Exception: " + id);
					}
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("getOpState", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				return $self.getOpState();
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Takes no arguments and returns nothing; the call returns as soon as _invoke completes
	 * without an exception.
	 */
	public void destroy() throws UnspecifiedException, DestroyFailed {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("destroy", true);
					in = _invoke(out);
					return;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					in = ae.getInputStream();
					// The two declared exceptions, UnspecifiedException and DestroyFailed, are the
					// only ids turned into typed exceptions here.
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(in);
					else if (id.equals(DestroyFailedHelper.id()))
						throw DestroyFailedHelper.read(in);
					else {
						throw new UNKNOWN("Unexpected User Exception: " + id);
					}
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("destroy", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				$self.destroy();
			}
			finally {
				_servant_postinvoke(so);
			}
			return;
		}
	}

	/**
	 * Returns the creation time through a LongHolder; the server may answer with Unimplemented
	 * instead.
	 */
	public void getCreateTime(LongHolder createTime) throws UnspecifiedException, Unimplemented {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("getCreateTime", true);
					in = _invoke(out);
					// The value travels as an IDL long long, the 64-bit integer that fits a Java
					// long without loss.
					long createTime_tmp = in.read_longlong();
					createTime.value = createTime_tmp;
					return;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					in = ae.getInputStream();
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(in);
					else if (id.equals(UnimplementedHelper.id()))
						throw UnimplementedHelper.read(in);
					else {
						throw new UNKNOWN("Unexpected User Exception: " + id);
					}
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("getCreateTime", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				$self.getCreateTime(createTime);
			}
			finally {
				_servant_postinvoke(so);
			}
			return;
		}
	}

	/**
	 * Same shape as getCreateTime, filling the holder with the last modification time.
	 */
	public void getLastModifiedTime(LongHolder lastModifiedTime) throws UnspecifiedException, Unimplemented {
		while (true) {
			if (!_is_local()) {
				Object dummy = null;
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("getLastModifiedTime", true);
					in = _invoke(out);
					long lastModifiedTime_tmp = in.read_longlong();
					// The caller's holder is updated only after the 64-bit value has been read.
					lastModifiedTime.value = lastModifiedTime_tmp;
					return;
				}
				catch (RemarshalException ex) {
					continue; // try again
				}
				catch (ApplicationException ae) {
					String id = ae.getId();
					in = ae.getInputStream();
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(in);
					else if (id.equals(UnimplementedHelper.id()))
						throw UnimplementedHelper.read(in);
					else {
						throw new UNKNOWN("Unexpected User Exception: " + id);
					}
				}
				finally {
					_releaseReply(in);
				}
			}
			ServantObject so = _servant_preinvoke("getLastModifiedTime", _ob_opsClass);
			if (so == null) {
				continue;
			}
			PackageFactoryOperations $self = (PackageFactoryOperations) (so.servant);
			try {
				$self.getLastModifiedTime(lastModifiedTime);
			}
			finally {
				_servant_postinvoke(so);
			}
			return;
		}
	}

	/**
	 * Expected servant type passed to every _servant_preinvoke call, which lets the co-located
	 * path cast the returned servant to PackageFactoryOperations.
	 */
	public static final Class _ob_opsClass = PackageFactoryOperations.class;
} // class _PackageFactoryStub
