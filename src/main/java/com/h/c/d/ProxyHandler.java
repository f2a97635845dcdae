package com.h.c.d;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** An InvocationHandler that performs
 * synchronization. Locks the proxy object
 * while invoking each method on the target.
 */
final class ProxyHandler implements InvocationHandler
	{

	/** Create a new ProxyHandler.
	 * @param object the object we'll be guarding.
	 */
	ProxyHandler (Object object)
		{
		//The target.
		this.target = object;
		}

	/** Handle a method. */
	public final Object invoke (Object proxy, Method method, Object[] args)
		throws Throwable
		{
		// The lock is the proxy, not the target. Calls made directly on the target object skip
		// this lock.
		Object ret;

		//Synchronize.
		synchronized (proxy)
			{
			//Invoke, passing on what the target throws as it was thrown.
			try
				{
				ret = method.invoke (this.target, args);
				}
			catch (InvocationTargetException exception)
				{
				throw exception.getTargetException ();
				}
			}

		//Return the return value.
		return ret;
		}

	/** The target we guard. */
	private Object target;
	}
