/*
 * Module exception built on HubException. Constructors given a UUDBFaultCode alone or with message
 * parameters look up their text through MessageManager under the code's getKey, such as
 * UUDBFaultCode.UserNotFound. The no-argument, message-only and cause-only forms use GeneralError.
 */
package com.mellano.hub.common.uudb.exceptions;

import com.mellano.hub.common.shared.exceptions.HubException;
import com.mellano.hub.common.shared.exceptions.IFaultCode;
import com.mellano.hub.common.shared.utils.MessageManager;

public class UUDBException extends HubException {

  private static final long serialVersionUID = -3059890850217298771L;

  public UUDBException() {
    super(UUDBFaultCode.GeneralError);
  }

  /**
   * The varargs are handed on to MessageManager to fill in the looked-up message.
   */
  public UUDBException(UUDBFaultCode faultCode, Object... messageParams) {
    super(faultCode, MessageManager.getExceptionMessage(faultCode.getKey(), messageParams));
  }

  public UUDBException(UUDBFaultCode faultCode) {
    super(faultCode, MessageManager.getExceptionMessage(faultCode.getKey()));
  }

  public UUDBException(IFaultCode faultCode, String message, Throwable cause) {
    super(faultCode, message, cause);
  }

  public UUDBException(UUDBFaultCode faultCode, Throwable cause) {
    super(faultCode, cause);
  }

  public UUDBException(String message, Throwable cause) {
    super(message, cause);
  }

  public UUDBException(String message) {
    super(UUDBFaultCode.GeneralError, message);
  }

  public UUDBException(Throwable cause) {
    super(UUDBFaultCode.GeneralError, cause);
  }

  /**
   * Copies the wrapped exception's fault code and message and keeps that exception as the cause.
   */
  public UUDBException(HubException exception) {
    super(exception.getFaultCode(), exception.getMessage(), exception);
  }
}
