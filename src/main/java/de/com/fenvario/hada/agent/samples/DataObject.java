package de.com.fenvario.hada.agent.samples;

import com.quest.glue.api.services.TopologyDataSubmissionService3;
import com.quest.glue.api.services.TopologyException;
import com.quest.glue.api.services.TopologyNode;
import com.quest.glue.api.services.TopologyValue;
import com.quest.glue.api.services.UnitService;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/*
 * === Implementation Notes =============================================================================================================================== 
 * 
 *      - Implement or override code that you require in order to customize the behaviour of this class,
 *      
 * =============================================================================================================================== Implementation Notes ===
 */
public class DataObject extends Object
{
    public static final String NODE_NAME = "DataObject";

    /**
     * Random per instance, so equals and hashCode differ for every object, even when two objects
     * share the same uniqueId.
     */
    public final UUID NODE_ID = UUID.randomUUID();

    //--- Modifier methods. ------------------------------------------------------------------------------------------------------

    private boolean _resetting = false;
    public void reset()
    {
        if(_resetting) return;
        // The flag stops reentry if the parent reset calls back into reset. If super.reset()
        // throws, the flag stays true and later calls return at once.
        _resetting = true;
        super.reset();
        _uniqueId = null;
        _resetting = false;
    }

    //--- Submission methods. ----------------------------------------------------------------------------------------------------

    protected void addToNodeTree(TopologyNode currentNode, UnitService unitService, Set<UUID> submitted)
        throws TopologyException
    {
        // The node id is recorded before the properties are added, so the shared set already lists
        // this node while it is being filled.
        submitted.add(__getNodeId());
        addPropertiesToNodeTree(currentNode, unitService, submitted);
    }

    protected void addPropertiesToNodeTree(TopologyNode currentNode, UnitService unitService, Set<UUID> submitted)
        throws TopologyException
    {
        super.addPropertiesToNodeTree(currentNode, unitService, submitted);
        // uniqueId is written only when set; a null value leaves it out of the node.
        if(_uniqueId != null)
        {
            TopologyValue tempValue = currentNode.createValue("uniqueId");
            tempValue.setSampleValue(_uniqueId);
            if(__isIdentity("uniqueId"))
                tempValue.setIsIdentity(true);
        }
    }

    protected boolean __isIdentity(String propertyName)
    {
        return super.__isIdentity(propertyName);
    }

    protected UUID __getNodeId()
    {
        return NODE_ID;
    }

    public int hashCode()
    {
        // Derived from NODE_ID alone, which keeps it consistent with equals.
        return __getNodeId().hashCode();
    }

    protected java.lang.Object __cloneIdOnly()
    {
        // The new object gets its own random NODE_ID, not this one's.
        return new DataObject();
    }

    public boolean equals(java.lang.Object obj)
    {
        if(obj == null) return false;
        // Any TopologyObject with the same node id counts as equal, not only a DataObject.
        if(! (obj instanceof TopologyObject)) return false;
        TopologyObject otherObject = (TopologyObject)obj;
        return __getNodeId().equals(otherObject.__getNodeId());
    }

    /**
     * Convenience method to simplify submitting this object as a simple independent object.
     * Submits this node and any sub objects that are its descendants.
     * Note that this creates a top level tree node named "__top_of_tree__" above this object.
     */
    public void submit(TopologyDataSubmissionService3.TopologySubmitter3 topSubmitter, UnitService units, long submissionFrequency, long timestamp)
            throws TopologyException
    {
        // The format and the top node are set before the tree is built; submit then sends
        // everything under __top_of_tree__ with the given timestamp.
        topSubmitter.setTopologyFormat("5.5.5.1");
        TopologyNode topNode = topSubmitter.createTopLevelNode("__top_of_tree__", submissionFrequency);
        TopologyNode currentNode = topNode.createNode(__getNodeName());
        // The node id is the UUID string, the same id that addToNodeTree records in submitted.
        currentNode.setId(__getNodeId().toString());
        // A new set for each submission, so ids from earlier submissions never suppress nodes in
        // this one.
        Set<UUID> submitted = new HashSet<UUID>();
        this.addToNodeTree(currentNode, units, submitted);
        topSubmitter.submit(timestamp);
    }

    /**
     * Convenience method to simplify the submission of an independent object.
     * Note that this creates a top level tree node named "__top_of_tree__" above this object.
     */
    public TopologyDataSubmissionService3.VerifiedSubmission3 submitVerified(TopologyDataSubmissionService3.TopologySubmitter3 topSubmitter, UnitService units, long submissionFrequency, long timestamp)
            throws TopologyException
    {
        topSubmitter.setTopologyFormat("5.5.5.1");
        TopologyNode topNode = topSubmitter.createTopLevelNode("__top_of_tree__", submissionFrequency);
        TopologyNode currentNode = topNode.createNode(__getNodeName());
        currentNode.setId(__getNodeId().toString());
        Set<UUID> submitted = new HashSet<UUID>();
        this.addToNodeTree(currentNode, units, submitted);
        // Same steps as submit, but returns the verified submission result.
        return topSubmitter.submitVerified(timestamp);
    }

    //--- End submission methods. ------------------------------------------------------------------------------------------------

    //--- Implementation of __getNodeName. ---------------------------------------------------------------------------------------

    protected String __getNodeName()
    {
        return NODE_NAME;
    }

    //--- Property methods. ------------------------------------------------------------------------------------------------------

    //Property: uniqueId
    private String _uniqueId;
    /**
     * Gets the _uniqueId value. 
     */
    public String getUniqueId()
    {
        return _uniqueId;
    }

    /**
     * Sets the _uniqueId value.
     * @param newUniqueId the new value
     */
    public void setUniqueId(String newUniqueId)
    {
        _uniqueId = newUniqueId;
    }

    //--- End property methods. --------------------------------------------------------------------------------------------------


    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // e.g. "[DataObject@12345 extends Object]", where the number is the hashCode of NODE_ID.
        sb.append("[").append(NODE_NAME).append("@").append(hashCode()).append(" extends ").append(Object.NODE_NAME).append("]");
        return sb.toString();
    }
}
