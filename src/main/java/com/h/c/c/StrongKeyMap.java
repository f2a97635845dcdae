package com.h.c.c;

import java.util.HashMap;
import java.util.Map;

/** A Map whose keys are pluggable.
 * This map will use the specified KeyStrategy to determine
 * how to hash and compare keys.
 */
public final class StrongKeyMap extends KeyedMap implements Map
	{

	/** Create a new StrongKeyMap.
	 * @param strategy the KeyStrategy to use.
	 */
	public StrongKeyMap (KeyStrategy strategy)
		{
		//Pass to superclass.
		super (new HashMap (), strategy);
		}

	/** Wrap a new key reference.
	 * @param key the key.
	 */
	protected final KeyHolder wrapKey (Object key)
		{
		//Create a new reference.
		return new StrongKeyRef (key, strategy);
		}
	}
