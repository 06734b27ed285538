package unnamed;

import java.util.HashSet;

public class CartUpdateListener implements SnapshotListener
{
	
	public final GroupsFragment owner;
	
	@Override
	public void onDataChanged(Snapshot event)
	{
        HashSet set = new HashSet<>();
        for (ChildNode node : (Iterable<ChildNode>) event.nodes) {
            ChildSnapshot c = event.reference.child(node.name.key);
            NodeIndex.wrap(node.value);
            set.add(c.getKey());
        }
        owner.groups.clear();
        owner.groups.addAll(set);
        owner.adapter.notifyDataSetChanged();
	}
	
	@Override
	public void onCancelled(SnapshotError event)
	{
	}
	
	public CartUpdateListener(GroupsFragment owner)
	{
		this.owner = owner;
	}
}
