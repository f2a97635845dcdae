package com.h.c.c;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to a key in a WeakKeyMap,
 * which also holds on to the owning KeyHolder. By holding on to an owning
 * pointer to the KeyHolder, the WeakKeyMap is able to remove the entry
 * when it is reclaimed whenever the reference queue is polled.
 * 
 * @see WeakKeyMap
 */
final class WeakKeyReference extends WeakReference
	{

	/** Create a new WeakKeyReference.
	 * @param owner the owning KeyHolder.
	 * @param referent the object being referenced.
	 * @param queue the queue the reference belongs to.
	 */
	public WeakKeyReference (WeakKeyRef owner, Object referent, ReferenceQueue queue)
		{
		//Pass to superclass.
		super (referent, queue);

		//Keep the owner.
		this.owner = owner;
		}

	/** The KeyHolder that owns this WeakKeyReference. */
	final WeakKeyRef owner;
	}
