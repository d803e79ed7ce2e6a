/*
 * A checked CORBA user exception carrying a message string, identified by the id from
 * AssociationFailedHelper. The two-argument constructor appends the reason to that id, after a
 * space, as the exception's own message.
 */
package com.dormebex.openstream.PropagationModule;

public final class AssociationFailed extends org.omg.CORBA.UserException {
	private static final String _ob_id = 
			"IDL:openstream.dormebex.com/PropagationModule/AssociationFailed:1.0";
	public String message;

	public AssociationFailed() {
		super(AssociationFailedHelper.id());
	}
	public AssociationFailed(String _m) {
		super(AssociationFailedHelper.id());
		message = _m;
	}
	
	public AssociationFailed(String _reason, String _m) {
		super(AssociationFailedHelper.id() + " " + _reason);
		message = _m;
	}
}
