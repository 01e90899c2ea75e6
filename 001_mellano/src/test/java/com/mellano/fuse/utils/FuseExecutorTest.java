/*
 * Checks that FuseExecutor and ActivityExecutor run SYNCHRONIC work on the calling thread and
 * other work on another thread, by recording which thread ran each task.
 */
package com.mellano.fuse.utils;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mellano.hub.common.type.WorkerType;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class FuseExecutorTest {

	/**
	 * The task records its thread and counts down the latch, so the test can wait for work run
	 * elsewhere.
	 */
	private static Runnable recording(final AtomicReference<Thread> ranOn, final CountDownLatch done) {
		return new Runnable() {
			@Override
			public void run() {
				ranOn.set(Thread.currentThread());
				done.countDown();
			}
		};
	}

	@Test
	public void runsSynchronousWorkInlineAndAsynchronousWorkOnThePool() throws Exception {
		AtomicReference<Thread> ranOn = new AtomicReference<Thread>();
		FuseExecutor.execute(recording(ranOn, new CountDownLatch(1)), WorkerType.SYNCHRONIC);
		// Synchronous work has already run when execute returns, so there is nothing to wait for.
		assertSame(Thread.currentThread(), ranOn.get());
		ActivityExecutor.execute(recording(ranOn, new CountDownLatch(1)), WorkerType.SYNCHRONIC);
		assertSame(Thread.currentThread(), ranOn.get());

		CountDownLatch done = new CountDownLatch(1);
		// With no worker type given, FuseExecutor runs the task on another thread.
		FuseExecutor.execute(recording(ranOn, done));
		// Waits up to five seconds for the task before checking its thread.
		assertTrue(done.await(5, TimeUnit.SECONDS));
		assertNotSame(Thread.currentThread(), ranOn.get());

		done = new CountDownLatch(1);
		ActivityExecutor.execute(recording(ranOn, done), WorkerType.ASYNCHRONIC);
		assertTrue(done.await(5, TimeUnit.SECONDS));
		assertNotSame(Thread.currentThread(), ranOn.get());
	}
}
