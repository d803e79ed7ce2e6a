/*
 * Sends each Purchase attribute read, attribute write and operation either across the ORB or
 * straight to a servant in the same process, choosing again on every pass. Each method runs in a
 * loop. When _is_local() is false, it writes the arguments into a request stream, invokes it, and
 * reads either the result or a user-exception reply, which it maps to a typed Java exception by
 * repository ID; the reply is released in a finally block. When the target is local, it asks the
 * ORB for the servant, calls it through PurchaseOperations and then post-invokes. A
 * RemarshalException or a null servant object sends control back to the top of the loop.
 */
package com.quaradex.isa.PurchaseModule;

/**
 * The class holds no instance fields, so everything a call needs, such as the target and the ORB,
 * comes from the delegate that ObjectImpl carries. That delegate must be set on the object before
 * any method here is used.
 */
public class _PurchaseStub extends org.omg.CORBA.portable.ObjectImpl implements Purchase
{

  /**
   * Reads the thePurchaseFactory attribute. Remotely this is the operation
   * "_get_thePurchaseFactory", the name CORBA gives an attribute read: it takes no arguments and
   * returns a reference that PurchaseFactoryHelper reads from the reply.
   */
  public com.quaradex.isa.PurchaseModule.PurchaseFactory thePurchaseFactory ()
  {
    // The loop ends only through a return or a throw. Each pass decides again between remote and
    // local, because a remarshal or a failed preinvoke can change which path the next attempt
    // should take.
    while (true)
    {
      if (!_is_local ())
      {
        // Declared outside the try so the finally block can reach whatever reply stream was
        // obtained before an exception or a return.
        org.omg.CORBA.portable.InputStream $in = null;
        com.quaradex.isa.PurchaseModule.PurchaseFactory $result = null;
        try {
          // The second argument, true, asks for a reply. A getter has nothing to write, so the
          // stream goes straight to _invoke once it is created.
          org.omg.CORBA.portable.OutputStream $out = _request ("_get_thePurchaseFactory", true);
          // _invoke waits for the reply. A normal reply comes back as the stream the result is
          // read from; a user exception comes back as an ApplicationException, and a request that
          // must be sent again comes back as a RemarshalException.
          $in = _invoke ($out);
          $result = com.quaradex.isa.PurchaseModule.PurchaseFactoryHelper.read ($in);
          return $result;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          // An attribute declares no user exceptions, so any user-exception reply is reported as
          // CORBA UNKNOWN, with the repository ID that came back added to the message.
          String _id = $ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          // Runs on success, on the throw above, and after a RemarshalException. That exception is
          // caught with an empty block, so the while loop sends the request again, and this reply
          // has to be released before that next attempt.
          _releaseReply ($in);
        }
      } // if
      else
      {
        // Local path. Here the operation name is the plain attribute name rather than the "_get_"
        // form. _ob_opsClass tells the ORB which type the servant must have, and it returns null
        // when it can't supply such a servant.
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("thePurchaseFactory", _ob_opsClass);
        // Null means local dispatch isn't possible right now. The loop goes round and checks
        // _is_local() again, which may then choose the remote path.
        if ($so == null)
          continue;
        // The cast depends on preinvoke having matched the servant against _ob_opsClass, which is
        // this same PurchaseOperations type.
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      // An exception thrown by the servant reaches the caller unchanged. Unlike the remote
		      // path, it isn't wrapped in UNKNOWN.
		      return $self.thePurchaseFactory ();
        }
	      finally
        {
	        // Must follow every non-null preinvoke, even when the servant throws, so the ORB can
	        // undo whatever preinvoke set up for this call.
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * Writes the thePurchaseFactory attribute. Remotely the new reference is the only argument of
   * "_set_thePurchaseFactory", and the reply signals only that the write finished.
   */
  public void thePurchaseFactory (com.quaradex.isa.PurchaseModule.PurchaseFactory value)
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("_set_thePurchaseFactory", true);
          // The value has to be written after _request and before _invoke, because _invoke sends
          // whatever the stream holds at that moment.
          com.quaradex.isa.PurchaseModule.PurchaseFactoryHelper.write ($out, value);
          // The reply is kept only so the finally block can release it. Nothing is read from it.
          $in = _invoke ($out);
          return;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply ($in);
        }
      } // if
      else
      {
        // The local path uses the same attribute name as the getter. The argument count of the
        // servant call is what tells the write apart from the read.
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("thePurchaseFactory", _ob_opsClass);
        if ($so == null)
          continue;
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      $self.thePurchaseFactory (value);
		      return;
        }
	      finally
        {
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * Reads the theCustomer attribute, whose reference CustomerHelper reads from the reply. The
   * retry, exception and local-dispatch steps are the same as in thePurchaseFactory().
   */
  public com.quaradex.isa.CustomerModule.Customer theCustomer ()
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        com.quaradex.isa.CustomerModule.Customer $result = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("_get_theCustomer", true);
          $in = _invoke ($out);
          $result = com.quaradex.isa.CustomerModule.CustomerHelper.read ($in);
          return $result;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply ($in);
        }
      } // if
      else
      {
        // The local path uses the plain attribute name "theCustomer"; the "_get_" prefix belongs
        // only to the remote operation name.
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("theCustomer", _ob_opsClass);
        if ($so == null)
          continue;
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      return $self.theCustomer ();
        }
	      finally
        {
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * Writes the theCustomer attribute. Remotely the reference is written with CustomerHelper into a
   * "_set_theCustomer" request that has no result.
   */
  public void theCustomer (com.quaradex.isa.CustomerModule.Customer value)
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("_set_theCustomer", true);
          com.quaradex.isa.CustomerModule.CustomerHelper.write ($out, value);
          $in = _invoke ($out);
          return;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply ($in);
        }
      } // if
      else
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("theCustomer", _ob_opsClass);
        // If no local servant is available, control goes back to the top of the loop rather than
        // failing.
        if ($so == null)
          continue;
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      $self.theCustomer (value);
		      return;
        }
	      finally
        {
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * Reads the theOffering attribute, an Offering reference that OfferingHelper reads from the
   * reply of "_get_theOffering".
   */
  public com.quaradex.isa.ApplicationModule.Offering theOffering ()
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        com.quaradex.isa.ApplicationModule.Offering $result = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("_get_theOffering", true);
          $in = _invoke ($out);
          $result = com.quaradex.isa.ApplicationModule.OfferingHelper.read ($in);
          return $result;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply ($in);
        }
      } // if
      else
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("theOffering", _ob_opsClass);
        if ($so == null)
          continue;
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      return $self.theOffering ();
        }
	      finally
        {
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * Writes the theOffering attribute. OfferingHelper writes the reference into the request before
   * it is sent, and a user-exception reply becomes UNKNOWN.
   */
  public void theOffering (com.quaradex.isa.ApplicationModule.Offering value)
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("_set_theOffering", true);
          com.quaradex.isa.ApplicationModule.OfferingHelper.write ($out, value);
          $in = _invoke ($out);
          return;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply ($in);
        }
      } // if
      else
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("theOffering", _ob_opsClass);
        if ($so == null)
          continue;
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      $self.theOffering (value);
		      return;
        }
	      finally
        {
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * Reads the thePurchaseProvisioning attribute, using PurchaseProvisioningHelper for the returned
   * reference.
   */
  public com.quaradex.isa.PurchaseModule.PurchaseProvisioning thePurchaseProvisioning ()
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        com.quaradex.isa.PurchaseModule.PurchaseProvisioning $result = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("_get_thePurchaseProvisioning", true);
          $in = _invoke ($out);
          $result = com.quaradex.isa.PurchaseModule.PurchaseProvisioningHelper.read ($in);
          return $result;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply ($in);
        }
      } // if
      else
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("thePurchaseProvisioning", _ob_opsClass);
        if ($so == null)
          continue;
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      return $self.thePurchaseProvisioning ();
        }
	      finally
        {
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * Writes the thePurchaseProvisioning attribute. The sequence is: create the request, write the
   * argument, invoke, release the reply, with no result read.
   */
  public void thePurchaseProvisioning (com.quaradex.isa.PurchaseModule.PurchaseProvisioning value)
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("_set_thePurchaseProvisioning", true);
          com.quaradex.isa.PurchaseModule.PurchaseProvisioningHelper.write ($out, value);
          $in = _invoke ($out);
          return;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply ($in);
        }
      } // if
      else
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("thePurchaseProvisioning", _ob_opsClass);
        if ($so == null)
          continue;
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      $self.thePurchaseProvisioning (value);
		      return;
        }
	      finally
        {
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * Reads an attribute that holds a sequence. Unlike the single-reference attributes, it goes
   * through theUnitsPurchased_defHelper in PurchasePackage, which reads the whole array in one
   * call, with the element count taken from the reply.
   */
  public com.quaradex.isa.PurchaseModule.UnitsPurchased[] theUnitsPurchased ()
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        com.quaradex.isa.PurchaseModule.UnitsPurchased[] $result = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("_get_theUnitsPurchased", true);
          $in = _invoke ($out);
          $result = com.quaradex.isa.PurchaseModule.PurchasePackage.theUnitsPurchased_defHelper.read ($in);
          return $result;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply ($in);
        }
      } // if
      else
      {
        // Locally the servant's array is returned as is, and no marshalling takes place on this
        // path.
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("theUnitsPurchased", _ob_opsClass);
        if ($so == null)
          continue;
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      return $self.theUnitsPurchased ();
        }
	      finally
        {
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * Writes the sequence attribute. Remotely, the array's contents are written into the request
   * when the call is made. Locally, the servant receives the same array object the caller passed
   * in.
   */
  public void theUnitsPurchased (com.quaradex.isa.PurchaseModule.UnitsPurchased[] value)
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("_set_theUnitsPurchased", true);
          // The whole array is written by the sequence helper in one call, so the element count
          // goes out together with the elements.
          com.quaradex.isa.PurchaseModule.PurchasePackage.theUnitsPurchased_defHelper.write ($out, value);
          $in = _invoke ($out);
          return;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply ($in);
        }
      } // if
      else
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("theUnitsPurchased", _ob_opsClass);
        if ($so == null)
          continue;
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      $self.theUnitsPurchased (value);
		      return;
        }
	      finally
        {
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * Reads the anEquipment attribute, a sequence of Equipment references read through
   * anEquipment_defHelper in PurchasePackage.
   */
  public com.quaradex.isa.EquipmentModule.Equipment[] anEquipment ()
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        com.quaradex.isa.EquipmentModule.Equipment[] $result = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("_get_anEquipment", true);
          $in = _invoke ($out);
          $result = com.quaradex.isa.PurchaseModule.PurchasePackage.anEquipment_defHelper.read ($in);
          return $result;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply ($in);
        }
      } // if
      else
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("anEquipment", _ob_opsClass);
        if ($so == null)
          continue;
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      return $self.anEquipment ();
        }
	      finally
        {
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * Writes the anEquipment attribute through anEquipment_defHelper. The steps match the
   * theUnitsPurchased setter, apart from the element type.
   */
  public void anEquipment (com.quaradex.isa.EquipmentModule.Equipment[] value)
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("_set_anEquipment", true);
          com.quaradex.isa.PurchaseModule.PurchasePackage.anEquipment_defHelper.write ($out, value);
          $in = _invoke ($out);
          return;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply ($in);
        }
      } // if
      else
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("anEquipment", _ob_opsClass);
        if ($so == null)
          continue;
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      $self.anEquipment (value);
		      return;
        }
	      finally
        {
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * Reads the string attribute name. An IDL string needs no helper, so the reply is read with
   * read_string directly.
   */
  public String name ()
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        String $result = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("_get_name", true);
          $in = _invoke ($out);
          $result = $in.read_string ();
          return $result;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply ($in);
        }
      } // if
      else
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("name", _ob_opsClass);
        if ($so == null)
          continue;
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      // The local call returns the servant's String reference directly.
		      return $self.name ();
        }
	      finally
        {
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * Provisions the purchase in one remote operation with seven arguments. They are written in
   * parameter order, and the server reads them back in that same order, so the writes below must
   * keep that order.
   */
  public void provision (com.quaradex.isa.ApplicationModule.Offering initOffering, com.quaradex.isa.CustomerModule.Customer initCustomer, com.quaradex.isa.ServerModule.AdministrativeState initAdmin, com.quaradex.isa.EquipmentModule.Equipment[] initEquipJ, com.quaradex.isa.PurchaseModule.PurchaseMetadata[] initMetaInfoJ, com.quaradex.isa.PurchaseModule.PurchaseStatus initStatus, long initMinimumPurchaseTime)
      throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.PurchaseModule.PurchaseRejected, com.quaradex.isa.PurchaseModule.DuplicatePurchase, com.quaradex.isa.ServerModule.BillingDown
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("provision", true);
          com.quaradex.isa.ApplicationModule.OfferingHelper.write ($out, initOffering);
          com.quaradex.isa.CustomerModule.CustomerHelper.write ($out, initCustomer);
          com.quaradex.isa.ServerModule.AdministrativeStateHelper.write ($out, initAdmin);
          // Uses the list helpers from the equipment and purchase modules to write the two arrays
          // as sequences.
          com.quaradex.isa.EquipmentModule.EquipmentListHelper.write ($out, initEquipJ);
          com.quaradex.isa.PurchaseModule.PurchaseMetadataListHelper.write ($out, initMetaInfoJ);
          com.quaradex.isa.PurchaseModule.PurchaseStatusHelper.write ($out, initStatus);
          // initMinimumPurchaseTime is a Java long, sent as an IDL long long of 64 bits.
          // write_long would carry only 32 bits.
          $out.write_longlong (initMinimumPurchaseTime);
          $in = _invoke ($out);
          return;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          // Replaces $in with the stream that holds the exception's body. The matching helper then
          // reads the exception's fields from it, and the finally block releases this stream.
          $in = $ex.getInputStream ();
          // The reply's repository ID decides which exception is thrown: the first helper whose
          // id() equals it reads and throws its typed exception. Any ID outside the seven declared
          // exceptions becomes CORBA UNKNOWN, with that ID in the message.
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read ($in);
          else if (_id.equals (com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id ()))
            throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read ($in);
          else if (_id.equals (com.quaradex.isa.ServerModule.ServantNotFoundHelper.id ()))
            throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read ($in);
          else if (_id.equals (com.quaradex.isa.ServerModule.ProvisioningFailedHelper.id ()))
            throw com.quaradex.isa.ServerModule.ProvisioningFailedHelper.read ($in);
          else if (_id.equals (com.quaradex.isa.PurchaseModule.PurchaseRejectedHelper.id ()))
            throw com.quaradex.isa.PurchaseModule.PurchaseRejectedHelper.read ($in);
          else if (_id.equals (com.quaradex.isa.PurchaseModule.DuplicatePurchaseHelper.id ()))
            throw com.quaradex.isa.PurchaseModule.DuplicatePurchaseHelper.read ($in);
          else if (_id.equals (com.quaradex.isa.ServerModule.BillingDownHelper.id ()))
            throw com.quaradex.isa.ServerModule.BillingDownHelper.read ($in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          // Also releases the exception stream after one of the typed exceptions above has been
          // thrown.
          _releaseReply ($in);
        }
      } // if
      else
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("provision", _ob_opsClass);
        if ($so == null)
          continue;
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      // Locally, declared exceptions such as DuplicatePurchase or BillingDown come
		      // straight from the servant, already typed, with no ID lookup.
		      $self.provision (initOffering, initCustomer, initAdmin, initEquipJ, initMetaInfoJ, initStatus, initMinimumPurchaseTime);
		      return;
        }
	      finally
        {
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * Sends the unit count as a 32-bit IDL long and the save flag as an IDL boolean, in that order.
   * For example, buyUnits(3, false) writes 3 and then false, and a normal reply ends the call.
   */
  public void buyUnits (int initNumberOfUnits, boolean initSaveState)
      throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.PurchaseModule.PurchaseRejected, com.quaradex.isa.ServerModule.BillingDown, com.quaradex.isa.PurchaseModule.DuplicatePurchase
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("buyUnits", true);
          $out.write_long (initNumberOfUnits);
          $out.write_boolean (initSaveState);
          $in = _invoke ($out);
          return;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          $in = $ex.getInputStream ();
          // Six declared exceptions are checked here. OutOfService takes the place of the
          // InvalidStateChange and ServantNotFound checked by provision; any other ID becomes
          // UNKNOWN.
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read ($in);
          else if (_id.equals (com.quaradex.isa.ServerModule.OutOfServiceHelper.id ()))
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read ($in);
          else if (_id.equals (com.quaradex.isa.ServerModule.ProvisioningFailedHelper.id ()))
            throw com.quaradex.isa.ServerModule.ProvisioningFailedHelper.read ($in);
          else if (_id.equals (com.quaradex.isa.PurchaseModule.PurchaseRejectedHelper.id ()))
            throw com.quaradex.isa.PurchaseModule.PurchaseRejectedHelper.read ($in);
          else if (_id.equals (com.quaradex.isa.ServerModule.BillingDownHelper.id ()))
            throw com.quaradex.isa.ServerModule.BillingDownHelper.read ($in);
          else if (_id.equals (com.quaradex.isa.PurchaseModule.DuplicatePurchaseHelper.id ()))
            throw com.quaradex.isa.PurchaseModule.DuplicatePurchaseHelper.read ($in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply ($in);
        }
      } // if
      else
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("buyUnits", _ob_opsClass);
        if ($so == null)
          continue;
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      $self.buyUnits (initNumberOfUnits, initSaveState);
		      return;
        }
	      finally
        {
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * Returns six values through holder out-parameters instead of a return value. Every holder must
   * be non-null, because each path assigns or passes on the holder's value.
   */
  public void getProvisioning (com.quaradex.isa.ApplicationModule.OfferingHolder initOffering, com.quaradex.isa.CustomerModule.CustomerHolder initCustomer, com.quaradex.isa.ServerModule.AdministrativeStateHolder initState, com.quaradex.isa.ServerModule.OperationalStateHolder initOpState, com.quaradex.isa.EquipmentModule.EquipmentListHolder initEquipment, com.quaradex.isa.PurchaseModule.PurchaseMetadataListHolder initMetadata)
      throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned, com.quaradex.isa.ServerModule.Unimplemented
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("getProvisioning", true);
          // The request carries no arguments, since all six parameters are filled only from the
          // reply.
          $in = _invoke ($out);
          // Values are read in parameter order, which must match the order in which the server
          // wrote them. If reading fails partway, the holders already assigned keep their new
          // values.
          initOffering.value = com.quaradex.isa.ApplicationModule.OfferingHelper.read ($in);
          initCustomer.value = com.quaradex.isa.CustomerModule.CustomerHelper.read ($in);
          initState.value = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read ($in);
          initOpState.value = com.quaradex.isa.ServerModule.OperationalStateHelper.read ($in);
          initEquipment.value = com.quaradex.isa.EquipmentModule.EquipmentListHelper.read ($in);
          initMetadata.value = com.quaradex.isa.PurchaseModule.PurchaseMetadataListHelper.read ($in);
          return;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          $in = $ex.getInputStream ();
          // Three declared exceptions are checked; any other repository ID becomes CORBA UNKNOWN.
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read ($in);
          else if (_id.equals (com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.id ()))
            throw com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.read ($in);
          else if (_id.equals (com.quaradex.isa.ServerModule.UnimplementedHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnimplementedHelper.read ($in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply ($in);
        }
      } // if
      else
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getProvisioning", _ob_opsClass);
        if ($so == null)
          continue;
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      // Locally the same holder objects are passed on, so the servant sets their values
		      // directly.
		      $self.getProvisioning (initOffering, initCustomer, initState, initOpState, initEquipment, initMetadata);
		      return;
        }
	      finally
        {
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * Returns a string through the StringHolder out-parameter. The holder must be non-null, since
   * its value field is assigned from the reply.
   */
  public void provisioningGui (org.omg.CORBA.StringHolder getGUI)
      throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("provisioningGui", true);
          $in = _invoke ($out);
          // The string is the only content of the reply, so it is read with read_string.
          getGUI.value = $in.read_string ();
          return;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          $in = $ex.getInputStream ();
          // Only two exception IDs are declared here, NoGuiProvisioned and UnspecifiedException;
          // anything else is reported as UNKNOWN.
          if (_id.equals (com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id ()))
            throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read ($in);
          else if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read ($in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply ($in);
        }
      } // if
      else
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("provisioningGui", _ob_opsClass);
        if ($so == null)
          continue;
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      $self.provisioningGui (getGUI);
		      return;
        }
	      finally
        {
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * Works the same way as provisioningGui, but under the operation name "statusGui": the remote
   * path fills the holder from the reply, and the local path passes the holder to the servant.
   */
  public void statusGui (org.omg.CORBA.StringHolder getGUI)
      throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("statusGui", true);
          $in = _invoke ($out);
          getGUI.value = $in.read_string ();
          return;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          $in = $ex.getInputStream ();
          if (_id.equals (com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id ()))
            throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read ($in);
          else if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read ($in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply ($in);
        }
      } // if
      else
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("statusGui", _ob_opsClass);
        if ($so == null)
          continue;
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      $self.statusGui (getGUI);
		      return;
        }
	      finally
        {
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * Sends the new administrative state as the only argument, written by AdministrativeStateHelper.
   * A refused change comes back as InvalidStateChange.
   */
  public void setAdminState (com.quaradex.isa.ServerModule.AdministrativeState initState)
      throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("setAdminState", true);
          com.quaradex.isa.ServerModule.AdministrativeStateHelper.write ($out, initState);
          $in = _invoke ($out);
          return;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          $in = $ex.getInputStream ();
          // InvalidStateChange is checked before UnspecifiedException. Each helper's id() is
          // compared in turn, and only an exact match selects that exception.
          if (_id.equals (com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id ()))
            throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read ($in);
          else if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read ($in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply ($in);
        }
      } // if
      else
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("setAdminState", _ob_opsClass);
        if ($so == null)
          continue;
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      $self.setAdminState (initState);
		      return;
        }
	      finally
        {
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * Unlike the attribute getters, this operation declares UnspecifiedException. That reply is
   * mapped to the typed exception, and only other IDs become UNKNOWN.
   */
  public com.quaradex.isa.ServerModule.AdministrativeState getAdminState ()
      throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        com.quaradex.isa.ServerModule.AdministrativeState $result = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("getAdminState", true);
          $in = _invoke ($out);
          // The administrative state is the only value in the reply.
          $result = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read ($in);
          return $result;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          $in = $ex.getInputStream ();
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read ($in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply ($in);
        }
      } // if
      else
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getAdminState", _ob_opsClass);
        if ($so == null)
          continue;
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      return $self.getAdminState ();
        }
	      finally
        {
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * Reads the operational state with OperationalStateHelper. This value can only be read: the
   * class has no setter for it, and it otherwise appears only as an out-parameter of
   * getProvisioning.
   */
  public com.quaradex.isa.ServerModule.OperationalState getOpState ()
      throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        com.quaradex.isa.ServerModule.OperationalState $result = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("getOpState", true);
          $in = _invoke ($out);
          $result = com.quaradex.isa.ServerModule.OperationalStateHelper.read ($in);
          return $result;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          $in = $ex.getInputStream ();
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read ($in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply ($in);
        }
      } // if
      else
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getOpState", _ob_opsClass);
        if ($so == null)
          continue;
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      return $self.getOpState ();
        }
	      finally
        {
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * No arguments and no result: success is just a normal reply, and the two declared exceptions
   * report failure.
   */
  public void destroy ()
      throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("destroy", true);
          $in = _invoke ($out);
          return;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          $in = $ex.getInputStream ();
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read ($in);
          else if (_id.equals (com.quaradex.isa.ServerModule.DestroyFailedHelper.id ()))
            throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read ($in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply ($in);
        }
      } // if
      else
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("destroy", _ob_opsClass);
        if ($so == null)
          continue;
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      $self.destroy ();
		      return;
        }
	      finally
        {
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * Returns a 64-bit timestamp through a LongHolder, read with read_longlong to match an IDL long
   * long. The holder must be non-null.
   */
  public void getCreateTime (org.omg.CORBA.LongHolder timeStamp)
      throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("getCreateTime", true);
          $in = _invoke ($out);
          // read_longlong takes all 64 bits. read_long would read only 32 bits and leave the
          // stream misaligned.
          timeStamp.value = $in.read_longlong ();
          return;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          $in = $ex.getInputStream ();
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read ($in);
          else if (_id.equals (com.quaradex.isa.ServerModule.UnimplementedHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnimplementedHelper.read ($in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply ($in);
        }
      } // if
      else
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getCreateTime", _ob_opsClass);
        if ($so == null)
          continue;
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      $self.getCreateTime (timeStamp);
		      return;
        }
	      finally
        {
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * Same steps as getCreateTime, under the operation name "getLastModifiedTime": one long long
   * read into the holder, and two declared exceptions.
   */
  public void getLastModifiedTime (org.omg.CORBA.LongHolder timeStamp)
      throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("getLastModifiedTime", true);
          $in = _invoke ($out);
          timeStamp.value = $in.read_longlong ();
          return;
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          $in = $ex.getInputStream ();
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read ($in);
          else if (_id.equals (com.quaradex.isa.ServerModule.UnimplementedHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnimplementedHelper.read ($in);
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply ($in);
        }
      } // if
      else
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getLastModifiedTime", _ob_opsClass);
        if ($so == null)
          continue;
        PurchaseOperations $self = (PurchaseOperations) $so.servant;
        try
        {
		      $self.getLastModifiedTime (timeStamp);
		      return;
        }
	      finally
        {
	        _servant_postinvoke ($so);
	      }
      }  
    }
  }

  /**
   * Repository IDs returned by _ids(): this interface first, then the base interface it inherits.
   * The ORB uses this list when it checks the reference's type.
   */
  private static final String[] _ob_ids_ = {
    "IDL:isa.quaradex.com/PurchaseModule/Purchase:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};

  /**
   * Passed to every _servant_preinvoke call as the required servant type. It must be the
   * operations interface that the local branches cast to.
   */
  public static final Class _ob_opsClass = PurchaseOperations.class;

  /**
   * Returns the shared static array itself, not a copy, so a caller that changes it changes the
   * result for every instance.
   */
  public String[] _ids ()
  {
    return _ob_ids_;
  }
} // class _PurchaseStub
