/*
 * A CORBA user exception that carries a text message and a CompletionCode and is identified by its
 * repository id. The three-argument constructor appends the reason after the id, separated by a
 * space, to form the detail text. The other two constructors use the id alone.
 */
package com.quaradex.isa.ProviderModule;

import com.quaradex.isa.ServerModule.CompletionCode;

public final class DuplicateProduct extends org.omg.CORBA.UserException {
   private static final String _ob_id = "IDL:isa.quaradex.com/ProviderModule/DuplicateProduct:1.0";

   /**
    * Leaves both fields null until they are set, as DuplicateProductHelper.read does.
    */
   public DuplicateProduct() {
      super(_ob_id);
   }

   public DuplicateProduct(String _message, CompletionCode _theCompletionCode) {
      super(_ob_id);
      this.message = _message;
      this.theCompletionCode = _theCompletionCode;
   }

   public DuplicateProduct(String reason, String _message, CompletionCode _theCompletionCode) {
      super(_ob_id + " " + reason);
      this.message = _message;
      this.theCompletionCode = _theCompletionCode;
   }

   public String message;
   public CompletionCode theCompletionCode;
}
