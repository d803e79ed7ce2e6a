/*
 * Carries each Offering operation across a CORBA reference. Every method runs one retry loop that
 * picks a path on each pass. On the remote path it opens a two-way request named after the
 * operation, writes the in arguments with their helpers, invokes, and decodes the return value or
 * holder outputs from the reply; declared user exceptions are matched by repository id and
 * rethrown as typed Java exceptions, any other id as CORBA UNKNOWN. On the co-located path it
 * obtains the servant from the ORB, calls it directly and releases it in a finally block. The
 * methods share no state beyond the reference kept by ObjectImpl and the two static fields.
 */
package com.quaradex.isa.ApplicationModule;

import com.quaradex.isa.ApplicationModule.OfferingPackage.aPurchase_defHelper;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client-side stub for the Offering interface. Each call goes to a co-located
 * servant when one is available, otherwise it is sent through the ORB.
 */

public class _OfferingStub extends ObjectImpl implements Offering {


    /**
     * Repository ids reported by _ids(): the Offering id first, then the ServantBase id it
     * extends. Type queries on this reference are answered from this list, so a type left out here
     * is not reported as supported.
     */
    private static final String[] _ob_ids_ = { 
        "IDL:isa.quaradex.com/ApplicationModule/Offering:1.0",
        "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
        };

    /**
     * Passed as the expected type to every _servant_preinvoke call, so the ORB can check the
     * co-located servant's type before handing it back. That check is what the cast to
     * OfferingOperations after each preinvoke relies on.
     */
    public static final Class _ob_opsClass = OfferingOperations.class;


    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it changes
     * the ids for every instance.
     */
    public String[] _ids() { return _ob_ids_; }

    
	/**
	 * Reads the aPurchase attribute. The loop below ends only in two ways: a break after a
	 * completed call, which leaves result set, or a thrown exception. The remote and co-located
	 * paths never both run for one successful call.
	 */
	public com.quaradex.isa.PurchaseModule.Purchase[] aPurchase() {
	
        com.quaradex.isa.PurchaseModule.Purchase[] result;
        
        org.omg.CORBA.portable.InputStream in;
        org.omg.CORBA.portable.OutputStream out;
        
        // Each pass starts the dispatch over, including the locality test. A remarshal request
        // from the ORB, or a null from _servant_preinvoke, sends control back here instead of
        // finishing the call.
        while (true) {
        
            // Locality is tested on every pass, not once per method, so each retry takes the path
            // that matches the reference's state at that moment.
            if (!_is_local()) {
                
                in = null;
                
                try {
                
					// The second argument true makes this a two-way request, so _invoke waits for
					// the reply and returns its stream. The _get_ prefix is the IDL naming rule
					// for attribute readers.
					out = _request("_get_aPurchase", true);
	                in = _invoke(out);
					// The reply body is decoded by the typedef helper. It must read exactly what
					// the servant side wrote, or the array comes back corrupt.
					result = aPurchase_defHelper.read(in);
                    
				} catch (org.omg.CORBA.portable.RemarshalException e) {
                    
					// The ORB asked for the request to be marshaled and sent again, so this pass
					// is dropped and a new request is built. The finally block runs first; in is
					// still null here because _invoke threw before returning.
					continue;
				
				} catch (org.omg.CORBA.portable.ApplicationException e) {

    				// The attribute declares no user exceptions, so any ApplicationException is
    				// unexpected. Only its repository id is kept, inside the message of a CORBA
    				// UNKNOWN. The exception body is never read.
    				String id = e.getId();
    				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ id);
					
				} finally {

                    // Runs after success, remarshal and throw alike, and returns the reply stream
                    // to the ORB. _releaseReply accepts the null that is left when _invoke did not
                    // return a stream.
                    _releaseReply(in);
                    
				}
                
				// Reached only after the reply has been decoded without an exception.
				break;
                
			} else {
                
				// Asks the ORB for the co-located servant, naming the operation and the expected
				// type. A null means the servant cannot be called directly on this pass.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aPurchase", _OfferingStub._ob_opsClass);
                
				// On null, nothing is called. The loop starts over and tests _is_local again, and
				// it takes the remote path only if the reference no longer reports itself local.
				if (_so == null) {
					continue;
				}
                
				// The cast holds because preinvoke was given OfferingOperations as the expected
				// type.
				OfferingOperations _self = (OfferingOperations) _so.servant;
                
				try {
                    
					// A plain Java call: nothing is marshaled, and any exception from the servant
					// reaches the caller unchanged once postinvoke has run.
					result = _self.aPurchase();
                    
				} finally {
                    
					// Every non-null preinvoke must be paired with exactly one postinvoke. Putting
					// it in finally keeps that pairing when the servant throws.
					_servant_postinvoke(_so);
                    
				}
                
				break;
			}
        }
        
        // result is definitely assigned here, because both paths break only after setting it.
        return result;
	}
    
    
    /**
     * Writes the aPurchase attribute. The array is marshaled into the request, and the reply has
     * no body, so the stream from _invoke is only released. On the co-located path the servant
     * gets the caller's array reference directly, so any change it makes to that array is seen by
     * the caller.
     */
    public void aPurchase(final com.quaradex.isa.PurchaseModule.Purchase[] arg) {
        
        org.omg.CORBA.portable.InputStream in;
        org.omg.CORBA.portable.OutputStream out;
        
        while (true) {
            
            if (!_is_local()) {
                
                in = null;
                
                try {
                    
                    out = _request("_set_aPurchase", true);
                    
                    // Arguments go into the stream between _request, which creates it, and
                    // _invoke, which sends it. Writing after _invoke would be too late.
                    aPurchase_defHelper.write(out, arg);
                    
                    in = _invoke(out);
                    
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    
                    continue;
                    
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    
                    String id = e.getId();
                    
                    // No user exceptions are declared for the setter either, so every
                    // ApplicationException ends up as UNKNOWN carrying its id.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ id);
                    
                } finally {
                    
                    _releaseReply(in);
                    
                }
                
                break;
                
            } else {
                
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aPurchase", _OfferingStub._ob_opsClass);
                
                if (_so == null) {
                    continue;
                }
                
                OfferingOperations _self = (OfferingOperations) _so.servant;
                
                try {
                    
                    _self.aPurchase(arg);
                    
                } finally {
                    
                    _servant_postinvoke(_so);
                    
                }
                
                break;
            }
        }
    }

	
	/**
	 * Reads theOfferingProvisioning attribute. The reply body is one OfferingProvisioning, decoded
	 * by its helper, and the retry and release rules match the aPurchase reader.
	 */
	public com.quaradex.isa.ApplicationModule.OfferingProvisioning theOfferingProvisioning() {
		
        com.quaradex.isa.ApplicationModule.OfferingProvisioning result;
		
		org.omg.CORBA.portable.InputStream in;
        org.omg.CORBA.portable.OutputStream out;
        
        while (true) {
            
            if (!_is_local()) {
            
				in = null;
            
				try {
					
					out = _request("_get_theOfferingProvisioning", true);
					in = _invoke(out);
                    
					// The helper decodes the value in the layout that
					// OfferingProvisioningHelper.write produces on the setter path, so the two
					// must stay in step.
					result = com.quaradex.isa.ApplicationModule.OfferingProvisioningHelper.read(in);
                    
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    
					continue;
                    
				} catch (org.omg.CORBA.portable.ApplicationException e) {

					String id = e.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
					
				} finally {
                    
					_releaseReply(in);
                    
				}
                
				break;

            } else {
                
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theOfferingProvisioning", _OfferingStub._ob_opsClass);
                
				if (_so == null) {
					continue;
				}
                
				OfferingOperations _self = (OfferingOperations) _so.servant;
                
				try {
                    
					result = _self.theOfferingProvisioning();
                    
				} finally {
                    
					_servant_postinvoke(_so);
                    
				}
                
				break;
			}
		}
        
        return result;
	}
	

	/**
	 * Writes theOfferingProvisioning attribute through _set_theOfferingProvisioning. The only
	 * request content is the value itself, and a successful reply carries nothing to read.
	 */
	public void theOfferingProvisioning(final com.quaradex.isa.ApplicationModule.OfferingProvisioning arg) {
		
		org.omg.CORBA.portable.InputStream in;
        org.omg.CORBA.portable.OutputStream out;
        
        while (true) {
            
            if (!_is_local()) {
                
                in = null;
                
                try {
                    
                    out = _request("_set_theOfferingProvisioning", true);

                    com.quaradex.isa.ApplicationModule.OfferingProvisioningHelper.write(out, arg);
                    
                    in = _invoke(out);
                    
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    
					continue;
                    
			    } catch (org.omg.CORBA.portable.ApplicationException e) {

					String id = e.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
					
				} finally {
                    
					_releaseReply(in);
                    
				}
                
				break;
                
			} else {
                
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theOfferingProvisioning", _OfferingStub._ob_opsClass);
                
				if (_so == null) {
					continue;
				}
                
				OfferingOperations _self = (OfferingOperations) _so.servant;
                
				try {
                    
					_self.theOfferingProvisioning(arg);
                    
				} finally {
					
					_servant_postinvoke(_so);
                    
				}
                
				break;
			}
		}
	}
	

	/**
	 * Reads theService attribute. ServiceHelper decodes the Service value from the reply, and any
	 * ApplicationException becomes UNKNOWN because the attribute declares none.
	 */
	public com.quaradex.isa.ApplicationModule.Service  theService() {
		
		com.quaradex.isa.ApplicationModule.Service result;
		
		org.omg.CORBA.portable.InputStream in;
        org.omg.CORBA.portable.OutputStream out;
        
        while (true) {
            
            if (!_is_local()) {
            
				in = null;
            
				try {
					
					out = _request("_get_theService", true);
					in = _invoke(out);
                    
					result = com.quaradex.isa.ApplicationModule.ServiceHelper.read(in);
                    
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    
					continue;
                    
				} catch (org.omg.CORBA.portable.ApplicationException e) {

					String id = e.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
					
				} finally {
                    
					_releaseReply(in);
                    
				}
                
				break;

            } else {
                
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theService", _OfferingStub._ob_opsClass);
                
				if (_so == null) {
					continue;
				}
                
				OfferingOperations _self = (OfferingOperations) _so.servant;
                
				try {
                    
					result = _self.theService();
                    
				} finally {
                    
					_servant_postinvoke(_so);
                    
				}
                
				break;
			}
		}
        
        return result;
	}
	

	/**
	 * Writes theService attribute. The value is marshaled by ServiceHelper, and the empty reply is
	 * only released.
	 */
	public void theService(final com.quaradex.isa.ApplicationModule.Service  arg) {
		
		org.omg.CORBA.portable.InputStream in;
        org.omg.CORBA.portable.OutputStream out;
        
        while (true) {
            
            if (!_is_local()) {
                
                in = null;
                
                try {
                    
                    out = _request("_set_theService", true);

                    com.quaradex.isa.ApplicationModule.ServiceHelper.write(out, arg);
                    
                    in = _invoke(out);
                    
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    
					continue;
                    
			    } catch (org.omg.CORBA.portable.ApplicationException e) {

					String id = e.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
					
				} finally {
                    
					_releaseReply(in);
                    
				}
                
				break;
                
			} else {
                
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theService", _OfferingStub._ob_opsClass);
                
				if (_so == null) {
					continue;
				}
                
				OfferingOperations _self = (OfferingOperations) _so.servant;
                
				try {
                    
					_self.theService(arg);
                    
				} finally {
					
					_servant_postinvoke(_so);
                    
				}
                
				break;
			}
		}
	}
	

	/**
	 * Reads the name attribute. The reply body is a single CORBA string.
	 */
	public java.lang.String  name() {
		
		// The initial null is overwritten on every path that reaches the return.
		java.lang.String result = null;
		
		org.omg.CORBA.portable.InputStream in;
        org.omg.CORBA.portable.OutputStream out;
        
        while (true) {
            
            if (!_is_local()) {
            
				in = null;
            
				try {
					
					out = _request("_get_name", true);
					in = _invoke(out);

                    // read_string consumes exactly one string, which must be the whole reply body
                    // written by the servant side.
                    result = in.read_string();

                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    
					continue;
                    
				} catch (org.omg.CORBA.portable.ApplicationException e) {

					String id = e.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);

				} finally {
					
					_releaseReply(in);
                    
                }
				
                break;

            } else {
                
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("name", _OfferingStub._ob_opsClass);
                
				if (_so == null) {
					continue;
				}
                
				OfferingOperations _self = (OfferingOperations) _so.servant;
                
				try {
                    
					result = _self.name();
                    
				} finally {
                    
					_servant_postinvoke(_so);
                    
				}
                
				break;
			}
		}
		
		return result;
	}
	

    /**
     * Invoking operation.
     */
	public void provision(
			final com.quaradex.isa.ServerModule.AdministrativeState as,
			final com.quaradex.isa.PurchaseModule.PurchaseMetadata[] aPurchase,
			final com.quaradex.isa.ApplicationModule.OfferingProvisioning anOfferingProv)
			throws com.quaradex.isa.ServerModule.InvalidStateChange,
				     com.quaradex.isa.ServerModule.UnspecifiedException,
		             com.quaradex.isa.ServerModule.ProvisioningFailed {

        // Marshals three in arguments in declaration order: administrative state, purchase
        // metadata array, offering provisioning. The receiver reads them in that same order, so
        // reordering these writes breaks the call. The reply has no body, and three user
        // exceptions are declared.
        org.omg.CORBA.portable.InputStream in;
        org.omg.CORBA.portable.OutputStream out;
        
        while (true) {
            
            if (!_is_local()) {
                
                in = null;
                
                try {
                    
                    // get stream
					out = _request("provision", true);
                    
                    // write args
					com.quaradex.isa.ServerModule.AdministrativeStateHelper
                        .write(out, as);

					// The metadata array is written as one sequence value by its list helper,
					// between the state and the provisioning.
					com.quaradex.isa.PurchaseModule.PurchaseMetadataListHelper.write(out, aPurchase);

					com.quaradex.isa.ApplicationModule.OfferingProvisioningHelper
                        .write(out, anOfferingProv);

					in = _invoke(out);

                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    
					continue;
                    
			    } catch (org.omg.CORBA.portable.ApplicationException e) {
                    
					// For a user exception the ORB returns the exception body as a stream. Storing
					// it in in lets the helper below decode it and lets the finally block release
					// it.
					String id = e.getId();
					in = e.getInputStream();
                    
					// The id is compared with each declared exception's helper id in turn. The
					// first match decodes that exception from in and throws it as the typed Java
					// exception. For example, a servant raising InvalidStateChange produces
					// InvalidStateChange's id here, the first test matches, and the caller catches
					// InvalidStateChange with its fields filled.
					if (id.equals(
                            com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id())) {
                        
					    throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read(in);
					} 

					if (id.equals(
                            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) {
                        
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
					} 

					if (id.equals(
                            com.quaradex.isa.ServerModule.ProvisioningFailedHelper.id())) {
                        
						throw com.quaradex.isa.ServerModule.ProvisioningFailedHelper.read(in);
					} 

					// An id that matches none of the three declared exceptions falls through to
					// UNKNOWN. Its body is left unread but is still released by the finally block.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ id);

				} finally {
                    
					_releaseReply(in);
                    
				}
				
				break;
			} else {
                
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("provision", _OfferingStub._ob_opsClass);
                
				if (_so == null) {
					continue;
				}
                
				OfferingOperations _self = (OfferingOperations) _so.servant;
                
				try {
                    
					// Locally the servant's declared exceptions reach the caller directly as Java
					// exceptions, with no id lookup.
					_self.provision(as, aPurchase, anOfferingProv);
                    
				} finally {
                    
					_servant_postinvoke(_so);
                    
				}
                
				break;
			}
		}
	}
	

    /**
     * Returns a string decoded from the reply body. Two declared exceptions are mapped,
     * OutOfService tested before UnspecifiedException, and any other id becomes UNKNOWN.
     */
    public String  calculateUnitMsrp ()
        throws com.quaradex.isa.ServerModule.OutOfService, 
            com.quaradex.isa.ServerModule.UnspecifiedException {

        // The initial null is replaced on both paths before the return.
        java.lang.String result = null;
        
        org.omg.CORBA.portable.InputStream in;
        org.omg.CORBA.portable.OutputStream out;
        
        while (true) {
            
            if (!_is_local()) {
            
                in = null;
            
                try {
                    
                    out = _request("calculateUnitMsrp", true);
                    in = _invoke(out);

                    result = in.read_string();

                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    
                    continue;
                    
                } catch (org.omg.CORBA.portable.ApplicationException e) {

                    // The id selects the helper, and the exception stream is kept in in so that
                    // the helper can decode it and the finally block can release it.
                    String id = e.getId();
                    in = e.getInputStream();

                    if( id.equals( 
                            com.quaradex.isa.ServerModule.OutOfServiceHelper.id() ) ) {
                        
                        throw( 
                            com.quaradex.isa.ServerModule.OutOfServiceHelper.read(
                                in ) ); 
                        
                            } else if( id.equals( 
                                com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id() ) ) {
                            
                                throw( 
                                    com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read( 
                                        in ) ); 
                            
                            } else {
                                
                                throw new org.omg.CORBA.UNKNOWN( 
                                    "Unexpected User Exception: " 
                                    + id );
                                            
                            }

                } finally {
                    
                    _releaseReply(in);
                    
                }
                
                break;
                
            } else {
                
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("calculateUnitMsrp", _OfferingStub._ob_opsClass);
                
                if (_so == null) {
                    continue;
                }
                
                OfferingOperations _self = (OfferingOperations) _so.servant;
                
                try {
                    
                    result = _self.calculateUnitMsrp();
                    
                } finally {
                    
                    _servant_postinvoke(_so);
                    
                }
                
                break;
                
            }
            
        }
   
        return result;
   
    }

	/**
	 * Returns nothing directly. The price and its currency come back through the two holders, and
	 * the customer is the only in argument. Three declared exceptions are mapped by id, in the
	 * order OutOfService, ServantNotFound, UnspecifiedException.
	 */
	public void calculateUnitPriceForCustomer(final com.quaradex.isa.CustomerModule.Customer aCus, final org.omg.CORBA.LongHolder price, final org.omg.CORBA.StringHolder currency)
		throws com.quaradex.isa.ServerModule.OutOfService,
			com.quaradex.isa.ServerModule.ServantNotFound,
			com.quaradex.isa.ServerModule.UnspecifiedException {
		
		{
			org.omg.CORBA.portable.InputStream in;
			org.omg.CORBA.portable.OutputStream out;
			
			while (true) {
				
				if (!_is_local()) {
					
					in = null;
					
					try {
						
						out = _request("calculateUnitPriceForCustomer", true);
						
						com.quaradex.isa.CustomerModule.CustomerHelper.write(out, aCus);
						
						in = _invoke(out);
						
						// The reply holds a long long followed by a string, read in that order. If
						// decoding the string fails, price.value has already been overwritten
						// while currency.value keeps its old value, so the holders cannot be
						// relied on after an exception.
						price.value = in.read_longlong();
						currency.value = in.read_string();
						
					} catch (org.omg.CORBA.portable.RemarshalException e) {
						
						continue;
						
					} catch (org.omg.CORBA.portable.ApplicationException e) {
						
						String id = e.getId();
						in = e.getInputStream();
						
						if( id.equals( com.quaradex.isa.ServerModule.OutOfServiceHelper.id() ) ) {
							
							throw( com.quaradex.isa.ServerModule.OutOfServiceHelper.read( in ) ); 
							
						} else if( id.equals( com.quaradex.isa.ServerModule.ServantNotFoundHelper.id() ) ) {
							
							throw( com.quaradex.isa.ServerModule.ServantNotFoundHelper.read( in ) ); 
							
						} else if( id.equals( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id() ) ) {
							
							throw( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read( in ) ); 
							
						} else {
							
							throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " 
								 + id );
							
						}	   		
						
					} finally {
						
						_releaseReply(in);
						
					}
					
					break;
					
				} else {
					
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("calculateUnitPriceForCustomer", _OfferingStub._ob_opsClass);
					
					if (_so == null) {
						continue;
					}
					
					OfferingOperations _self = (OfferingOperations) _so.servant;
					
					try {
						
						// Locally the servant fills the same holder objects the caller passed, so
						// no decoding step is needed.
						_self.calculateUnitPriceForCustomer(aCus, price, currency);
						
					} finally {
						
						_servant_postinvoke(_so);
						
					}
					
					break;
					
				}
			}
		}
		
	}
	
	/**
	 * Sends one purchase and gets two outputs through holders: a name string, then an
	 * OfferingProvisioning. Five user exceptions are declared, and each one is mapped by id below.
	 */
	public void addPurchase(final com.quaradex.isa.PurchaseModule.Purchase aPurchase, final org.omg.CORBA.StringHolder purchaseName, final com.quaradex.isa.ApplicationModule.OfferingProvisioningHolder anOP )
		throws com.quaradex.isa.ServerModule.ServantNotFound,
			com.quaradex.isa.ApplicationModule.PurchaseDenied,
			com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.OutOfService,
			com.quaradex.isa.ApplicationModule.OfferingCycle {
		
		{
			org.omg.CORBA.portable.InputStream in;
			org.omg.CORBA.portable.OutputStream out;
			
			while (true) {
				
				if (!_is_local()) {
					
					in = null;
					
					try {
						
						out = _request("addPurchase", true);
						
						com.quaradex.isa.PurchaseModule.PurchaseHelper.write(out, aPurchase);
						
						in = _invoke(out);
						
						// Read order must match the servant's write order: the name first, then
						// the provisioning. If the second read fails, purchaseName.value is
						// already set and anOP.value is not.
						purchaseName.value = in.read_string();
						anOP.value = com.quaradex.isa.ApplicationModule.OfferingProvisioningHelper.read(in);

					} catch (org.omg.CORBA.portable.RemarshalException e) {
						
						continue;
						
					} catch (org.omg.CORBA.portable.ApplicationException e) {
						
						String id = e.getId();
						in = e.getInputStream();
						
						// The chain checks ServantNotFound, PurchaseDenied, UnspecifiedException,
						// OutOfService and OfferingCycle. An id outside those five becomes
						// UNKNOWN.
						if( id.equals( com.quaradex.isa.ServerModule.ServantNotFoundHelper.id() ) ) {
							
							throw( com.quaradex.isa.ServerModule.ServantNotFoundHelper.read( in ) ); 
							
						} else if( id.equals( com.quaradex.isa.ApplicationModule.PurchaseDeniedHelper.id() ) ) {
							
							throw( com.quaradex.isa.ApplicationModule.PurchaseDeniedHelper.read( in ) ); 
							
						} else if( id.equals( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id() ) ) {
							
							throw( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read( in ) ); 
							
						} else if( id.equals( com.quaradex.isa.ServerModule.OutOfServiceHelper.id() ) ) {
							
							throw( com.quaradex.isa.ServerModule.OutOfServiceHelper.read( in ) ); 
							
						} else if( id.equals( com.quaradex.isa.ApplicationModule.OfferingCycleHelper.id() ) ) {
							
							throw( com.quaradex.isa.ApplicationModule.OfferingCycleHelper.read( in ) ); 
							
						} else {
							
							throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " 
								 + id );
							
						}	   		
						
					} finally {
						
						_releaseReply(in);
						
					}
					
					break;
					
				} else {
					
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addPurchase", _OfferingStub._ob_opsClass);
					
					if (_so == null) {
						continue;
					}
					
					OfferingOperations _self = (OfferingOperations) _so.servant;
					
					try {
						
						_self.addPurchase(aPurchase, purchaseName, anOP );
						
					} finally {
						
						_servant_postinvoke(_so);
						
					}
					
					break;
					
				}
			}
		}
		
	}


    /**
     * Sends no in arguments. The reply fills all four holders in order: name, provisioning,
     * administrative state, operational state.
     */
    public void returnProvisioning(final org.omg.CORBA.StringHolder sName, final OfferingProvisioningHolder anOp, final AdministrativeStateHolder aState, final OperationalStateHolder oState)
        throws UnspecifiedException,
               ServantNotProvisioned {


        {
            org.omg.CORBA.portable.InputStream in;
            org.omg.CORBA.portable.OutputStream out;

            while (true) {

                if (!_is_local()) {

                    in = null;

                    try {

                        out = _request("returnProvisioning", true);

                        in = _invoke(out);

                        // Each holder is assigned right after its value is decoded. A failure
                        // partway leaves the earlier holders updated and the later ones unchanged;
                        // for example, an error while reading the administrative state leaves
                        // sName and anOp new and aState and oState old.
                        sName.value = in.read_string();
                        anOp.value = com.quaradex.isa.ApplicationModule.OfferingProvisioningHelper.read(in);
                        aState.value = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(in);
                        oState.value = com.quaradex.isa.ServerModule.OperationalStateHelper.read(in);

                    } catch (org.omg.CORBA.portable.RemarshalException e) {

                        continue;

                    } catch (org.omg.CORBA.portable.ApplicationException e) {

                        String id = e.getId();
                        in = e.getInputStream();

                        // Only UnspecifiedException and ServantNotProvisioned are declared here.
                        // Every other id becomes UNKNOWN.
                        if( id.equals( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id() ) ) {

                            throw( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read( in ) );

                        } else if( id.equals( com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.id() ) ) {

                            throw( com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.read( in ) );

                        } else {

                            throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
                                    + id );

                        }

                    } finally {

                        _releaseReply(in);

                    }

                    break;

                } else {

                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("returnProvisioning", _OfferingStub._ob_opsClass);

                    if (_so == null) {
                        continue;
                    }

                    OfferingOperations _self = (OfferingOperations) _so.servant;

                    try {

                        _self.returnProvisioning(sName, anOp, aState, oState);

                    } finally {

                        _servant_postinvoke(_so);

                    }

                    break;

                }
            }
        }

    }

	
	/**
	 * Marshals the customer and then the equipment array, and returns one Serviceability decoded
	 * from the reply.
	 */
	public com.quaradex.isa.ApplicationModule.Serviceability isCustomerServiceable(final com.quaradex.isa.CustomerModule.Customer aCus, final com.quaradex.isa.EquipmentModule.Equipment[] anEl)
		throws com.quaradex.isa.ServerModule.ServantNotFound,
			com.quaradex.isa.ServerModule.OutOfService,
			com.quaradex.isa.ServerModule.UnspecifiedException {
		
		// Declared before the scoping block so that it stays in scope for the return after the
		// loop.
		com.quaradex.isa.ApplicationModule.Serviceability result;
		
		{
			org.omg.CORBA.portable.InputStream in;
			org.omg.CORBA.portable.OutputStream out;
			
			while (true) {
				
				if (!_is_local()) {
					
					in = null;
					
					try {
						
						out = _request("isCustomerServiceable", true);
						
						com.quaradex.isa.CustomerModule.CustomerHelper.write(out, aCus);
						
						// The equipment array follows the customer in the request and is written
						// whole by the list helper.
						com.quaradex.isa.EquipmentModule.EquipmentListHelper.write(out, anEl);
						
						in = _invoke(out);
						
						result = com.quaradex.isa.ApplicationModule.ServiceabilityHelper.read(in);
						
					} catch (org.omg.CORBA.portable.RemarshalException e) {
						
						continue;
						
					} catch (org.omg.CORBA.portable.ApplicationException e) {
						
						String id = e.getId();
						in = e.getInputStream();
						
						// Declared exceptions are tested as ServantNotFound, OutOfService,
						// UnspecifiedException. Any other id becomes UNKNOWN.
						if( id.equals( com.quaradex.isa.ServerModule.ServantNotFoundHelper.id() ) ) {
							
							throw( com.quaradex.isa.ServerModule.ServantNotFoundHelper.read( in ) ); 
							
						} else if( id.equals( com.quaradex.isa.ServerModule.OutOfServiceHelper.id() ) ) {
							
							throw( com.quaradex.isa.ServerModule.OutOfServiceHelper.read( in ) ); 
							
						} else if( id.equals( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id() ) ) {
							
							throw( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read( in ) ); 
							
						} else {
							
							throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " 
								 + id );
							
						}	   		
						
					} finally {
						
						_releaseReply(in);
						
					}
					
					break;
					
				} else {
					
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isCustomerServiceable", _OfferingStub._ob_opsClass);
					
					if (_so == null) {
						continue;
					}
					
					OfferingOperations _self = (OfferingOperations) _so.servant;
					
					try {
						
						result = _self.isCustomerServiceable(aCus, anEl );
						
					} finally {
						
						_servant_postinvoke(_so);
						
					}
					
					break;
					
				}
			}
		}
		
		return result;
	}
	

//	-------------------------------------------------------------------------
//	Offering ops
//	-------------------------------------------------------------------------

	public void setOfferings(final com.quaradex.isa.ApplicationModule.Offering[] offerings)
		throws com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.ServantNotFound,
			com.quaradex.isa.ServerModule.DuplicateServant,
			com.quaradex.isa.ApplicationModule.OfferingCycle {

		{
			// Sends an array of Offering references as one value written by OfferingsHelper.
			// Elements are object references, so references are sent, not the state behind them.
			// The reply has no body, and four user exceptions are mapped.
			org.omg.CORBA.portable.InputStream in;
			org.omg.CORBA.portable.OutputStream out;

			while (true) {

				if (!_is_local()) {

					in = null;

					try {

						out = _request("setOfferings", true);

						com.quaradex.isa.ApplicationModule.OfferingsHelper.write(out, offerings);

						in = _invoke(out);

					} catch (org.omg.CORBA.portable.RemarshalException e) {

						continue;

					} catch (org.omg.CORBA.portable.ApplicationException e) {

						String id = e.getId();
						in = e.getInputStream();

						// The four declared ids are tested as UnspecifiedException,
						// ServantNotFound, DuplicateServant, OfferingCycle. Anything else becomes
						// UNKNOWN.
						if( id.equals( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id() ) ) {

							throw( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read( in ) );

						} else if( id.equals( com.quaradex.isa.ServerModule.ServantNotFoundHelper.id() ) ) {

							throw( com.quaradex.isa.ServerModule.ServantNotFoundHelper.read( in ) );

						} else if( id.equals( com.quaradex.isa.ServerModule.DuplicateServantHelper.id() ) ) {

							throw( com.quaradex.isa.ServerModule.DuplicateServantHelper.read( in ) );

						} else if( id.equals( com.quaradex.isa.ApplicationModule.OfferingCycleHelper.id() ) ) {

							throw( com.quaradex.isa.ApplicationModule.OfferingCycleHelper.read( in ) );

						} else {

							throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
									+ id );

						}

					} finally {

						_releaseReply(in);

					}

					break;

				} else {

					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setOfferings", _OfferingStub._ob_opsClass);

					if (_so == null) {
						continue;
					}

					OfferingOperations _self = (OfferingOperations) _so.servant;

					try {

						_self.setOfferings(offerings);

					} finally {

						_servant_postinvoke(_so);

					}

					break;

				}
			}
		}

	}

	public void getOfferings(final com.quaradex.isa.ApplicationModule.OfferingsHolder offerings)
		throws com.quaradex.isa.ServerModule.UnspecifiedException,
			com.quaradex.isa.ServerModule.ServantNotProvisioned {

		{
			// Sends no arguments and puts the decoded Offering array into the holder.
			org.omg.CORBA.portable.InputStream in;
			org.omg.CORBA.portable.OutputStream out;

			while (true) {

				if (!_is_local()) {

					in = null;

					try {

						out = _request("getOfferings", true);

						in = _invoke(out);

						// The holder is assigned only after the whole array has been decoded, so a
						// failed read leaves offerings.value as it was.
						offerings.value = com.quaradex.isa.ApplicationModule.OfferingsHelper.read(in);

					} catch (org.omg.CORBA.portable.RemarshalException e) {

						continue;

					} catch (org.omg.CORBA.portable.ApplicationException e) {

						String id = e.getId();
						in = e.getInputStream();

						if( id.equals( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id() ) ) {

							throw( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read( in ) );

						} else if( id.equals( com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.id() ) ) {

							throw( com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.read( in ) );

						} else {

							throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
									+ id );

						}

					} finally {

						_releaseReply(in);

					}

					break;

				} else {

					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOfferings", _OfferingStub._ob_opsClass);

					if (_so == null) {
						continue;
					}

					OfferingOperations _self = (OfferingOperations) _so.servant;

					try {

						_self.getOfferings(offerings);

					} finally {

						_servant_postinvoke(_so);

					}

					break;

				}
			}
		}

	}

    public void fulfill(final com.quaradex.isa.CustomerModule.Customer customer, final com.quaradex.isa.EquipmentModule.Terminal terminal) 
    
        throws com.quaradex.isa.ServerModule.UnspecifiedException,
               com.quaradex.isa.ServerModule.OutOfService,
               com.quaradex.isa.ServerModule.ServantNotFound,
               com.quaradex.isa.ServerModule.DuplicateServant {

        {
            // Marshals the customer and then the terminal, expects an empty reply, and maps four
            // declared exceptions.
            org.omg.CORBA.portable.InputStream in;
            org.omg.CORBA.portable.OutputStream out;

            while (true) {

                if (!_is_local()) {

                    in = null;

                    try {

                        out = _request("fulfill", true);
                        // The customer must precede the terminal, matching the order in which the
                        // receiving side reads them.
                        com.quaradex.isa.CustomerModule.CustomerHelper.write(out, customer);
                        com.quaradex.isa.EquipmentModule.TerminalHelper.write(out, terminal);
                        
                        in = _invoke(out);

                    } catch (org.omg.CORBA.portable.RemarshalException e) {

                        continue;

                    } catch (org.omg.CORBA.portable.ApplicationException e) {

                        String id = e.getId();
                        in = e.getInputStream();

                        // Tested in the order UnspecifiedException, OutOfService, ServantNotFound,
                        // DuplicateServant. Any other id becomes UNKNOWN.
                        if( id.equals( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id() ) ) {

                            throw( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read( in ) ); 

                        } else if( id.equals( com.quaradex.isa.ServerModule.OutOfServiceHelper.id() ) ) {

                            throw( com.quaradex.isa.ServerModule.OutOfServiceHelper.read( in ) ); 

                        } else if( id.equals( com.quaradex.isa.ServerModule.ServantNotFoundHelper.id() ) ) {

                            throw( com.quaradex.isa.ServerModule.ServantNotFoundHelper.read( in ) ); 

                        } else if( id.equals( com.quaradex.isa.ServerModule.DuplicateServantHelper.id() ) ) {

                            throw( com.quaradex.isa.ServerModule.DuplicateServantHelper.read( in ) ); 

                        } else {

                            throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
                                                             + id );

                        }	   		

                    } finally {

                        _releaseReply(in);

                    }

                    break;

                } else {

                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("fulfill", _OfferingStub._ob_opsClass);

                    if (_so == null) {
                        continue;
                    }

                    OfferingOperations _self = (OfferingOperations) _so.servant;

                    try {

                        _self.fulfill(customer, terminal);

                    } finally {

                        _servant_postinvoke(_so);

                    }

                    break;

                }
            }
        }

	}
	
	public void provisioningGui(final org.omg.CORBA.StringHolder aPage) throws NoGuiProvisioned, UnspecifiedException {

		{
			// Sends no arguments and returns the page as a string through the holder.
			// NoGuiProvisioned and UnspecifiedException are the declared failures.
			org.omg.CORBA.portable.InputStream in;
			org.omg.CORBA.portable.OutputStream out;

			while (true) {

				if (!_is_local()) {

					in = null;

					try {

						out = _request("provisioningGui", true);

						in = _invoke(out);

						// The reply body is one string, which is stored straight into the caller's
						// holder.
						aPage.value = in.read_string();

					} catch (org.omg.CORBA.portable.RemarshalException e) {

						continue;

					} catch (org.omg.CORBA.portable.ApplicationException e) {

						String id = e.getId();
						in = e.getInputStream();

						if( id.equals( com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id() ) ) {

							throw( com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read( in ) );

						} else if( id.equals( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id() ) ) {

							throw( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read( in ) );

						} else {

							throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
									+ id );

						}	   		

					} finally {

						_releaseReply(in);

					}

					break;

				} else {

					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("provisioningGui", _OfferingStub._ob_opsClass);

					if (_so == null) {
						continue;
					}

					OfferingOperations _self = (OfferingOperations) _so.servant;

					try {

						_self.provisioningGui(aPage);

					} finally {

						_servant_postinvoke(_so);

					}

					break;

				}
			}
		}

	}

	public void statusGui(final org.omg.CORBA.StringHolder aPage) throws NoGuiProvisioned, UnspecifiedException {

		{
			// Same exchange as provisioningGui but under the statusGui operation name: no
			// arguments, a single string page in the reply, two declared exceptions.
			org.omg.CORBA.portable.InputStream in;
			org.omg.CORBA.portable.OutputStream out;

			while (true) {

				if (!_is_local()) {

					in = null;

					try {

						out = _request("statusGui", true);

						in = _invoke(out);

						aPage.value = in.read_string();

					} catch (org.omg.CORBA.portable.RemarshalException e) {

						continue;

					} catch (org.omg.CORBA.portable.ApplicationException e) {

						String id = e.getId();
						in = e.getInputStream();

						if( id.equals( com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id() ) ) {

							throw( com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read( in ) );

						} else if( id.equals( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id() ) ) {

							throw( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read( in ) );

						} else {

							throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
									+ id );

						}	   		

					} finally {

						_releaseReply(in);

					}

					break;

				} else {

					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("statusGui", _OfferingStub._ob_opsClass);

					if (_so == null) {
						continue;
					}

					OfferingOperations _self = (OfferingOperations) _so.servant;

					try {

						_self.statusGui(aPage);

					} finally {

						_servant_postinvoke(_so);

					}

					break;

				}
			}
		}

	}
	
	public void setAdminState(final com.quaradex.isa.ServerModule.AdministrativeState aState) throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException {

		{
			// Marshals one administrative state and expects an empty reply. InvalidStateChange and
			// UnspecifiedException are mapped by id.
			org.omg.CORBA.portable.InputStream in;
			org.omg.CORBA.portable.OutputStream out;

			while (true) {

				if (!_is_local()) {

					in = null;

					try {

						out = _request("setAdminState", true);

						// The state is the only request content, written by
						// AdministrativeStateHelper, which must match the helper's read on the
						// receiving side.
						com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(out, aState);

						in = _invoke(out);

					} catch (org.omg.CORBA.portable.RemarshalException e) {

						continue;

					} catch (org.omg.CORBA.portable.ApplicationException e) {

						String id = e.getId();
						in = e.getInputStream();

						if( id.equals( com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id() ) ) {

							throw( com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read( in ) );

						} else if( id.equals( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id() ) ) {

							throw( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read( in ) );

						} else {

							throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
									+ id );

						}	   		

					} finally {

						_releaseReply(in);

					}

					break;

				} else {

					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAdminState", _OfferingStub._ob_opsClass);

					if (_so == null) {
						continue;
					}

					OfferingOperations _self = (OfferingOperations) _so.servant;

					try {

						_self.setAdminState(aState);

					} finally {

						_servant_postinvoke(_so);

					}

					break;

				}
			}
		}

	}

	public com.quaradex.isa.ServerModule.AdministrativeState getAdminState() throws com.quaradex.isa.ServerModule.UnspecifiedException {

		com.quaradex.isa.ServerModule.AdministrativeState result;

		{
			// Sends no arguments and returns the administrative state decoded from the reply.
			// UnspecifiedException is the only declared failure.
			org.omg.CORBA.portable.InputStream in;
			org.omg.CORBA.portable.OutputStream out;

			while (true) {

				if (!_is_local()) {

					in = null;

					try {

						out = _request("getAdminState", true);

						in = _invoke(out);

						result = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(in);

					} catch (org.omg.CORBA.portable.RemarshalException e) {

						continue;

					} catch (org.omg.CORBA.portable.ApplicationException e) {

						String id = e.getId();
						in = e.getInputStream();

						if( id.equals( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id() ) ) {

							throw( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read( in ) );

						} else {

							throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
									+ id );

						}	   		

					} finally {

						_releaseReply(in);

					}

					break;

				} else {

					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAdminState", _OfferingStub._ob_opsClass);

					if (_so == null) {
						continue;
					}

					OfferingOperations _self = (OfferingOperations) _so.servant;

					try {

						result = _self.getAdminState();

					} finally {

						_servant_postinvoke(_so);

					}

					break;

				}
			}
		}

		return result;
	}

	public com.quaradex.isa.ServerModule.OperationalState getOpState() throws com.quaradex.isa.ServerModule.UnspecifiedException {

		com.quaradex.isa.ServerModule.OperationalState result;

		{
			// Sends no arguments and returns the operational state decoded from the reply.
			// UnspecifiedException is the only declared failure.
			org.omg.CORBA.portable.InputStream in;
			org.omg.CORBA.portable.OutputStream out;

			while (true) {

				if (!_is_local()) {

					in = null;

					try {

						out = _request("getOpState", true);

						in = _invoke(out);

						result = com.quaradex.isa.ServerModule.OperationalStateHelper.read(in);

					} catch (org.omg.CORBA.portable.RemarshalException e) {

						continue;

					} catch (org.omg.CORBA.portable.ApplicationException e) {

						String id = e.getId();
						in = e.getInputStream();

						if( id.equals( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id() ) ) {

							throw( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read( in ) );

						} else {

							throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
									+ id );

						}	   		

					} finally {

						_releaseReply(in);

					}

					break;

				} else {

					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpState", _OfferingStub._ob_opsClass);

					if (_so == null) {
						continue;
					}

					OfferingOperations _self = (OfferingOperations) _so.servant;

					try {

						result = _self.getOpState();

					} finally {

						_servant_postinvoke(_so);

					}

					break;

				}
			}
		}

		return result;
	}

	public void destroy() throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed {

		{
			// Sends no arguments and expects an empty reply. The stub keeps no record of a
			// completed destroy, so later calls on this reference are dispatched exactly as
			// before.
			org.omg.CORBA.portable.InputStream in;
			org.omg.CORBA.portable.OutputStream out;

			while (true) {

				if (!_is_local()) {

					in = null;

					try {

						out = _request("destroy", true);

						in = _invoke(out);

					} catch (org.omg.CORBA.portable.RemarshalException e) {

						continue;

					} catch (org.omg.CORBA.portable.ApplicationException e) {

						String id = e.getId();
						in = e.getInputStream();

						// UnspecifiedException and DestroyFailed are the declared failures. Any
						// other id becomes UNKNOWN.
						if( id.equals( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id() ) ) {

							throw( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read( in ) );

						} else if( id.equals( com.quaradex.isa.ServerModule.DestroyFailedHelper.id() ) ) {

							throw( com.quaradex.isa.ServerModule.DestroyFailedHelper.read( in ) );

						} else {

							throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
									+ id );

						}	   		

					} finally {

						_releaseReply(in);

					}

					break;

				} else {

					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _OfferingStub._ob_opsClass);

					if (_so == null) {
						continue;
					}

					OfferingOperations _self = (OfferingOperations) _so.servant;

					try {

						_self.destroy();

					} finally {

						_servant_postinvoke(_so);

					}

					break;

				}
			}
		}

	}

	public void getCreateTime(final org.omg.CORBA.LongHolder aTime) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented {

		{
			// Sends no arguments and returns a 64-bit value through the LongHolder.
			// UnspecifiedException and Unimplemented are mapped by id.
			org.omg.CORBA.portable.InputStream in;
			org.omg.CORBA.portable.OutputStream out;

			while (true) {

				if (!_is_local()) {

					in = null;

					try {

						out = _request("getCreateTime", true);

						in = _invoke(out);

						// read_longlong decodes an IDL long long, which fits Java's long in
						// LongHolder without loss.
						aTime.value = in.read_longlong();

					} catch (org.omg.CORBA.portable.RemarshalException e) {

						continue;

					} catch (org.omg.CORBA.portable.ApplicationException e) {

						String id = e.getId();
						in = e.getInputStream();

						if( id.equals( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id() ) ) {

							throw( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read( in ) );

						} else if( id.equals( com.quaradex.isa.ServerModule.UnimplementedHelper.id() ) ) {

							throw( com.quaradex.isa.ServerModule.UnimplementedHelper.read( in ) );

						} else {

							throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
									+ id );

						}	   		

					} finally {

						_releaseReply(in);

					}

					break;

				} else {

					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCreateTime", _OfferingStub._ob_opsClass);

					if (_so == null) {
						continue;
					}

					OfferingOperations _self = (OfferingOperations) _so.servant;

					try {

						_self.getCreateTime(aTime);

					} finally {

						_servant_postinvoke(_so);

					}

					break;

				}
			}
		}

	}

	public void getLastModifiedTime(final org.omg.CORBA.LongHolder aTime) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented {

		{
			// Same exchange as getCreateTime under the getLastModifiedTime name: no arguments, one
			// long long in the reply, and the same two declared exceptions.
			org.omg.CORBA.portable.InputStream in;
			org.omg.CORBA.portable.OutputStream out;

			while (true) {

				if (!_is_local()) {

					in = null;

					try {

						out = _request("getLastModifiedTime", true);

						in = _invoke(out);

						// The holder is set only after the value is fully read, so a failed call
						// leaves aTime.value unchanged.
						aTime.value = in.read_longlong();

					} catch (org.omg.CORBA.portable.RemarshalException e) {

						continue;

					} catch (org.omg.CORBA.portable.ApplicationException e) {

						String id = e.getId();
						in = e.getInputStream();

						if( id.equals( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id() ) ) {

							throw( com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read( in ) );

						} else if( id.equals( com.quaradex.isa.ServerModule.UnimplementedHelper.id() ) ) {

							throw( com.quaradex.isa.ServerModule.UnimplementedHelper.read( in ) );

						} else {

							throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: "
									+ id );

						}	   		

					} finally {

						_releaseReply(in);

					}

					break;

				} else {

					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLastModifiedTime", _OfferingStub._ob_opsClass);

					if (_so == null) {
						continue;
					}

					OfferingOperations _self = (OfferingOperations) _so.servant;

					try {

						_self.getLastModifiedTime(aTime);

					} finally {

						_servant_postinvoke(_so);

					}

					break;

				}
			}
		}

	}
	
} // class _OfferingStub
