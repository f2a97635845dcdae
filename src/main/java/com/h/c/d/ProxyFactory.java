package com.h.c.d;

import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;

/** A factory of synchronizing proxies. */
public final class ProxyFactory
	{

	/** Turn an object into a synchronous proxy.
	 * The new object will assume the role of the original;
	 * thus, it will implement at least those interfaces
	 * originally implemented by the object, as well
	 * as declared in the object's superclasses.
	 * @param object the object to wrap.
	 */
	public static Object createProxy (Object object)
		{
		// Every interface of the class and of its superclasses goes into the proxy. The proxy is
		// not an instance of the concrete class, so callers can only cast it to those interfaces.
		ProxyHandler handler;
		ClassLoader loader;
		Set interfaces;
		Class type;
		Class[] array;

		//Create the handler.
		handler = new ProxyHandler (object);

		//Get the class loader.
		type = object.getClass ();
		// The proxy is defined in the target class's loader, so the gathered interfaces must be
		// visible from it.
		loader = type.getClassLoader ();

		//Get all interfaces this object implements, either
		//directly or by inheritance.
		interfaces = new HashSet ();
		// The set removes duplicates when a class and a superclass declare the same interface.
		// Proxy creation rejects repeated interfaces.
		for (; type != null; type = type.getSuperclass ())
			{
			Class[] all;

			//Get the interfaces.
			all = type.getInterfaces ();

			//Include them all.
			for (int loop=0; loop < all.length; loop++)
				{
				//Add.
				interfaces.add (all[loop]);
				}
			}

		//Turn this into an array.
		array = new Class[interfaces.size ()];
		// If no interfaces are found, the array is empty and the proxy only offers Object methods.
		interfaces.toArray (array);

		//Create the proxy.
		return Proxy.newProxyInstance (loader, array, handler);
		}
	}
