/*
 * A CORBA user exception with a message and a CompletionCode, tagged with its repository id. When
 * a reason is given, it follows the id after one space in the detail text; otherwise the id alone
 * is used.
 */
package com.quaradex.isa.ProviderModule;

import com.quaradex.isa.ServerModule.CompletionCode;

public final class ProductNotFound extends org.omg.CORBA.UserException {
   private static final String _ob_id = "IDL:isa.quaradex.com/ProviderModule/ProductNotFound:1.0";

   /**
    * Both fields stay null until assigned, which ProductNotFoundHelper.read does right after
    * construction.
    */
   public ProductNotFound() {
      super(_ob_id);
   }

   public ProductNotFound(String _message, CompletionCode _theCompletionCode) {
      super(_ob_id);
      this.message = _message;
      this.theCompletionCode = _theCompletionCode;
   }

   public ProductNotFound(String reason, String _message, CompletionCode _theCompletionCode) {
      super(_ob_id + " " + reason);
      this.message = _message;
      this.theCompletionCode = _theCompletionCode;
   }

   public String message;
   public CompletionCode theCompletionCode;
}
