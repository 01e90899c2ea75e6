/*
 * Wraps each intercepted service call with event logging. The start event, and the result event
 * with its elapsed nanoseconds, are sent only when the event logger has debug enabled. Any thrown
 * Throwable is always logged and then rethrown unchanged. Unchecked exceptions and errors become
 * error events, and checked exceptions become exception events.
 */
package com.mellano.fuse.common.eventlogger;

import com.mellano.fuse.common.eventlogger.dto.ServiceInvocationErrorEvent;
import com.mellano.fuse.common.eventlogger.dto.ServiceInvocationExceptionEvent;
import com.mellano.fuse.common.eventlogger.dto.ServiceInvocationResultEvent;
import com.mellano.fuse.common.eventlogger.dto.ServiceInvocationStartEvent;
import com.mellano.hub.common.eventlogger.service.IEventLoggerService;

import java.lang.reflect.Method;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * AOP interceptor for FUSE service layer
 * 
 *
 */
public class ServiceInvocationInterceptor implements MethodInterceptor {

   @Autowired
   private IEventLoggerService eventLoggerService;

   @Override
   public Object invoke(MethodInvocation invocation) throws Throwable {
      Method method = invocation.getMethod();
      // Taken before the start event is logged, so the reported duration includes that logging as
      // well as the call itself.
      long startTime = System.nanoTime();

      // log invocation start
      if (eventLoggerService.isDebugEnabled()) {
         eventLoggerService.logEvent(new ServiceInvocationStartEvent(method, invocation.getArguments()));
      }

      try {
         // proceed with method invocation
         Object retVal = invocation.proceed();

         // log invocation result
         if (eventLoggerService.isDebugEnabled()) {
            eventLoggerService.logEvent(new ServiceInvocationResultEvent(method, invocation.getArguments(), retVal, (System.nanoTime() - startTime)));
         }

         return retVal;
      } catch (Throwable ex) {
         // log invocation exception
         if (ex instanceof RuntimeException || ex instanceof Error) {
            eventLoggerService.logEvent(new ServiceInvocationErrorEvent(method, invocation.getArguments(), ex, (System.nanoTime() - startTime)));
         } else {
            eventLoggerService.logEvent(new ServiceInvocationExceptionEvent(method, invocation.getArguments(), ex, (System.nanoTime() - startTime)));
         }

         // Rethrowing the same object leaves the caller's view of the failure unchanged; the
         // interceptor only observes the call.
         throw ex;
      }
   }

}
