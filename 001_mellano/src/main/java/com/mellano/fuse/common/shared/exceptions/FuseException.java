/*
 * Checked exception that carries a fault code alongside the usual message and cause. The
 * constructors that take no fault code default it to the general error code.
 */
package com.mellano.fuse.common.shared.exceptions;

import com.mellano.hub.common.shared.exceptions.CommonFault;
import com.mellano.hub.common.shared.exceptions.IFaultCode;

public class FuseException extends Exception {

	private static final long serialVersionUID = -3221125259624135888L;
	/**
    * The Fault Code.
    */

   private IFaultCode faultCode;
    
   /**
    * Delegates to the fault-code constructor, so a bare instance has no message but still reports
    * the general error.
    */
   public FuseException()
   {
       this(CommonFault.GENERAL_ERROR);
   }


   /**
    * Leaves message and cause unset. A null fault code is stored as given.
    */
   public FuseException(IFaultCode faultCode)
   {
       this.faultCode = faultCode;
   }

   public FuseException(IFaultCode faultCode, String message)
   {
       super(message);
       this.faultCode = faultCode;
   }

   public FuseException(IFaultCode faultCode, Throwable cause)
   {
       super( cause );
       this.faultCode = faultCode;
   }

   public FuseException(IFaultCode faultCode, String message, Throwable cause)
   {
       super(message, cause);
       this.faultCode = faultCode;
   }

   /**
    * Chains through the three-argument constructor, so message and cause reach Exception while the
    * code defaults to the general error.
    */
   public FuseException(String message, Throwable cause)
   {
       this(CommonFault.GENERAL_ERROR, message, cause);
   }

   public FuseException(String message)
   {
       this(CommonFault.GENERAL_ERROR, message  );
   }

   public FuseException(Throwable cause)
   {
       this(CommonFault.GENERAL_ERROR, cause );
   }

   /**
    * Get the FaultCode.
    */
   public IFaultCode getFaultCode() {
       return faultCode;
   }

}
