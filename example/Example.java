import com.h.c.c.IdentityStrategy;
import com.h.c.c.StrongKeyMap;
import com.h.c.c.WeakKeyMap;
import com.h.c.d.ProxyFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A short example of the library's maps and proxies. */
public class Example
	{

	/** Run the example. */
	public static void main (String[] args)
		{
		//Two equal but distinct strings are two keys under identity.
		Map strong = new StrongKeyMap (IdentityStrategy.INSTANCE);
		// new String gives two distinct objects; two "key" literals would be one interned object
		// and so one key.
		String key1 = new String ("key"), key2 = new String ("key");
		strong.put (key1, "first");
		strong.put (key2, "second");
		// The literal "key" is a third object, equal to both keys but identical to neither, so it
		// matches no entry.
		System.out.println ("StrongKeyMap: " + strong + ", size " + strong.size ()
			+ ", get(key1) = " + strong.get (key1) + ", get(\"key\") = " + strong.get ("key"));

		//A weak map holds its keys only while the caller does.
		Map weak = new WeakKeyMap (IdentityStrategy.INSTANCE);
		// key1 is still referenced by this method, so its entry cannot be reclaimed before the
		// print below.
		weak.put (key1, "held");
		System.out.println ("WeakKeyMap: " + weak + ", containsKey(key1) = " + weak.containsKey (key1));

		//A proxy that synchronizes every call on a list.
		List list = (List)ProxyFactory.createProxy (new ArrayList ());
		list.add ("a");
		list.add ("b");
		System.out.println ("Synchronizing proxy over ArrayList: " + list + ", size " + list.size ());
		}
	}
