/*
 * Keeps the fragment's group list in step with a database node: each change replaces the list with
 * the node's child keys and refreshes the adapter, while onCancelled leaves the list as is.
 */
package unnamed;

import java.util.HashSet;

public class CartUpdateListener implements ValueEventListener
{
	
	public final GroupsFragment owner;
	
	@Override
	public void onDataChange(DataSnapshot event)
	{
        // The HashSet drops duplicate keys but does not keep the snapshot's order.
        HashSet set = new HashSet<>();
        for (DataSnapshot c : event.getChildren()) {
            set.add(c.getKey());
        }
        owner.groups.clear();
        owner.groups.addAll(set);
        owner.adapter.notifyDataSetChanged();
	}
	
	@Override
	public void onCancelled(DatabaseError event)
	{
	}
	
	public CartUpdateListener(GroupsFragment owner)
	{
		this.owner = owner;
	}
}
