/*
 * Log event for a service call that returned normally. It adds the result's toString ("unknown"
 * when null) and a duration, which ServiceInvocationInterceptor fills with elapsed System.nanoTime
 * nanoseconds.
 */
package com.mellano.fuse.common.eventlogger.dto;

import java.lang.reflect.Method;

/**
 * FUSE service layer invocation result event
 * 
 *
 */
public class ServiceInvocationResultEvent extends ServiceInvocationEvent {


   private static final long serialVersionUID = -1728054288038954240L;

   private String result;
   private long duration;

   public ServiceInvocationResultEvent() {

   }

   public ServiceInvocationResultEvent(Method method, Object[] arguments, Object result) {
      super(method, arguments);

      // A failing toString is printed and swallowed, so the event is still built and result stays
      // null.
      try {
         this.result = result != null ? result.toString() : "unknown";
      } catch (Throwable throwable) {
         throwable.printStackTrace();
      }
   }

   public ServiceInvocationResultEvent(Method method, Object[] arguments, Object result, long duration) {
      this(method, arguments, result);

      this.duration = duration;
   }

   public String getResult() {
      return result;
   }

   public void setResult(String result) {
      this.result = result;
   }

   public long getDuration() {
      return duration;
   }

   public void setDuration(long duration) {
      this.duration = duration;
   }

}
