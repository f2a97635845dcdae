package com.h.c.d;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Tests of ProxyFactory. */
class ProxyFactoryTest
	{

	/** A counter that is not thread-safe by itself. */
	static class Counter implements Runnable
		{
		/** The number of runs. */
		int count;

		/** Count one run. */
		public void run ()
			{
			//Count.
			count++;
			}
		}

	/** The proxy takes its superclasses' interfaces and serializes calls from many threads. */
	@Test
	void proxySerializesCalls () throws InterruptedException
		{
		//The subclass declares no interface; Runnable comes from its superclass.
		Counter counter = new Counter () {};
		Runnable proxy = (Runnable)ProxyFactory.createProxy (counter);

		//Run it from several threads at once.
		List threads = new ArrayList ();
		for (int loop = 0; loop < 4; loop++)
			{
			Thread thread = new Thread (() ->
				{
				for (int call = 0; call < 100000; call++)
					{
					// count++ is an unsynchronized read-modify-write; without the proxy's lock,
					// concurrent calls lose updates and the total falls short.
					proxy.run ();
					}
				});
			threads.add (thread);
			thread.start ();
			}
		// Join every thread before reading count, so all increments are finished and visible.
		for (Object thread : threads)
			{
			((Thread)thread).join ();
			}
		// 4 threads times 100000 calls each.
		assertEquals (400000, counter.count);
		}

	/** An exception thrown by the target reaches the caller as it was thrown. */
	@Test
	void proxyPassesOnTargetException ()
		{
		List proxy = (List)ProxyFactory.createProxy (new ArrayList ());
		// get(0) on an empty ArrayList throws IndexOutOfBoundsException, which must arrive
		// unwrapped.
		assertThrows (IndexOutOfBoundsException.class, () -> proxy.get (0));
		}
	}
