/*
 * Exception thrown by the file storage code for invalid tenant, type, uuid or name values and for
 * I/O failures. Each constructor passes its arguments unchanged to HubException, so a message, a
 * cause and a fault code can be supplied in the combinations listed.
 */
package com.mellano.hub.common.storage;

import com.mellano.hub.common.shared.exceptions.HubException;
import com.mellano.hub.common.shared.exceptions.IFaultCode;

public class FileManagerException extends HubException {

	private static final long serialVersionUID = 6121435315211068594L;


    public FileManagerException() {
        super();
    }

    public FileManagerException(String str) {
        super(str);
    }

    public FileManagerException(Throwable e) {
        super(e);
    }

    public FileManagerException(IFaultCode faultCode) {
        super(faultCode);
    }

    public FileManagerException(String str, Throwable t) {
        super(str, t);
    }

    public FileManagerException(IFaultCode faultCode, String s) {
        super(faultCode, s);
    }

    public FileManagerException(IFaultCode faultCode, Throwable e) {
        super(faultCode, e);
    }

    public FileManagerException(IFaultCode faultCode, String str,
                                Throwable throwable) {
        super(faultCode, str, throwable);
    }
	

}
