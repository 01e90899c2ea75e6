/*
 * Runs Runnables either on a shared static thread pool or directly on the calling thread, as
 * WorkerType chooses. The one-argument form always uses the pool.
 */
package com.mellano.fuse.utils;

import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;
import com.mellano.hub.common.type.WorkerType;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FuseExecutor{
	public static final int CORE_THREADS = 4;
	public static final int MAX_THREADS = 32;
	public static final int IDLE_TIMEOUT_MINUTES = 5;
	public static final int QUEUE_CAPACITY = 64;
	/**
	 * The first 4 tasks get core threads, later ones queue until 64 are waiting, and only then do
	 * extra threads start, up to 32. Threads above the core count end after 5 idle minutes. With
	 * all 32 busy and 64 queued, the 97th submission is rejected.
	 */
	private static ExecutorService pool = new ThreadPoolExecutor(
	      CORE_THREADS,
	      MAX_THREADS,
	      IDLE_TIMEOUT_MINUTES,
	      TimeUnit.MINUTES,
	      new ArrayBlockingQueue<Runnable>(QUEUE_CAPACITY));

	public static void execute(Runnable runnable){
		execute(runnable, WorkerType.ASYNCHRONIC);
	}

	public static void execute(Runnable runnable, WorkerType workerType){
		if(workerType == WorkerType.ASYNCHRONIC){
			log.debug("Submitting Worker");
			try {
				pool.execute(runnable);
			} catch (RuntimeException rtEx) {
				// A rejection is logged and then rethrown, so the caller learns the task never
				// ran.
				System.out.println("FUSE EXECUTOR REJECTION PROBLEM!  Exception is: "+ rtEx.getClass().getName());
				log.error("FUSE EXECUTOR REJECTION PROBLEM!  Exception is: "+ rtEx.getClass().getName());
				throw rtEx;
			}
		}else{
			log.debug("Start Task Synchronicly.");
			// Any exception from the task reaches the caller directly here, unlike on the pool
			// path.
			runnable.run();
			log.debug("Task Completed");
		}
	}
	
	//log
	private static final Logger log = LoggerService.getLogger(FuseExecutor.class);
}
