package de.com.fenvario.hada.agent.samples;

import com.quest.glue.api.services.TopologyDataSubmissionService3;
import com.quest.glue.api.services.TopologyException;
import com.quest.glue.api.services.TopologyNode;
import com.quest.glue.api.services.TopologyValue;
import com.quest.glue.api.services.UnitService;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * The objects of this class are used to keep single entries of the CPU process
 * trend list.
 */
public class HostTopCPUProcessEntry extends HostTopProcessEntry {

	//*************************************************************************
	//---- Constants
	//*************************************************************************

	/**
	 * The name of the root node in the topology tree.
	 */
	public static final String NODE_NAME = "HostTopCPUProcessEntry";
	
	//*************************************************************************
	//---- Instance variables
	//*************************************************************************
	
	/** 
	 * The id of the node in the tree. 
	 */
	public final UUID NODE_ID = UUID.randomUUID();
	
    /**
     * Guards against re-entering reset().
     */
    private boolean _resetting = false;

    //---------------------------------------------------------------------
    //---- Trend sample properties
    //---------------------------------------------------------------------
	
    /**
     * Holds the total process cpu usage property.
     */
    private Float _cpuUsage;

    
	//*************************************************************************
	//---- Constructor
	//*************************************************************************

	/**
	 * The constructor.
	 * 
	 * @param processId The id of the process.
	 * @param name      The name of the process.
	 */
	public HostTopCPUProcessEntry(String processId, String name) {
		super(processId, name);
	}

	/**
	 * Resets the properties of this entry and of the super class.
	 */
	public void reset() {
        // A call back into reset() while a reset is already running returns here at once, so the
        // nested call cannot recurse.
        if (_resetting) {
            return;
        }

        // Set before super.reset(), so the guard covers any call back into this method from the
        // super class.
        _resetting = true;

        //
        // 1. Reset the super class
        super.reset();


        //
        // 2. Clear the properties
        _cpuUsage = null;

        _resetting = false;
	}

	/**
	 * Adds this topologyobject to the tree. The passed node is the node that was created for the 
	 * class. 
	 * 
	 * @param currentNode The node that has been created for this class (including all attributes).
	 * @param service     The provided <code>UnitService</code>.
	 * @param nodeTracker The ids of the nodes already added to the tree. The node id of this
	 *                    object is added to it.
	 * @throws TopologyException 
	 */
	protected void addToNodeTree(TopologyNode currentNode, final UnitService service, Set<UUID> nodeTracker) throws TopologyException {
		// 1. Add the node id of this object to the tracker.
		nodeTracker.add(__getNodeId());
				
		// 2. Add properties/references to the tree.
		addPropertiesToNodeTree(currentNode, service, nodeTracker);	
	}

	/**
	 * This method traverses all properties of this instance and adds them to the node in the topology node that
	 * owns this class.
	 * 
	 * @param node        The node to add the properties/attributes to.
	 * @param service     The provided <code>UnitService</code>.
	 * @param nodeTracker The ids of the nodes already added to the tree.
	 * @throws TopologyException 
	 */
	protected void addPropertiesToNodeTree(final TopologyNode node, final UnitService service, final Set<UUID> nodeTracker) throws TopologyException {
		// 1. Add super class properties
		super.addPropertiesToNodeTree(node, service, nodeTracker);

		// 2. Add properties
        if (_cpuUsage != null) {
            // The value is created only when a usage is set, so a null usage leaves the property
            // out of the node instead of sending it empty.
            TopologyValue value = node.createValue("cpuUsage");
            // The usage is submitted with the "percent" unit from the UnitService.
            value.setSampleValue(_cpuUsage, service.getUnits("percent"));
            if (__isIdentity("cpuUsage")) {
                value.setIsIdentity(true);
            }
        }
	}

	/**
	 * This method determines if the property is part of the unique identity of this instance.
	 * 
	 * @param name The name of the property.
	 * @return <code>true</code> if the property/reference is part of the unique identity/object id.
	 */
	protected boolean __isIdentity(String name) {
		// This class adds no identity properties of its own, so cpuUsage counts as identity only
		// if the super class says so.
		return super.__isIdentity(name);
	}
	
	/**
	 * Returns the id of the node in the tree.
	 * 
	 * @return The id of the node.
	 */
	protected UUID __getNodeId() {
		// NODE_ID is random per instance, so two entries with the same process id and name still
		// get different node ids.
		return NODE_ID;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Hashes on the node id only, matching equals().
		return __getNodeId().hashCode();
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(java.lang.Object obj) {
		// Equality is by node id alone, so an entry equals only a TopologyObject that has the same
		// node id. Matching process id, name or usage is not enough.
		if ((obj != null) && (obj instanceof TopologyObject)) {
			TopologyObject topology = (TopologyObject) obj;
			
			return __getNodeId().equals(topology.__getNodeId());
		} else {
			return false;
		}
	}
	
	/**
	 * Submits only this instances to the topology tree using <code>submitter</code>.
	 * 
	 * @throws TopologyException
	 */
	public void submit(final TopologyDataSubmissionService3.TopologySubmitter3 submitter, final UnitService service, long ttl, long sampleTime) throws TopologyException {
		// submit() and submitVerified() build the same tree and differ only in the final submit
		// call.
		submitter.setTopologyFormat("5.5.5.1");
		// This entry sits under a top-level wrapper node that carries the ttl.
		TopologyNode top = submitter.createTopLevelNode("__top_of_tree__", ttl);
		TopologyNode node = top.createNode(__getNodeName());
		// The node id is the same UUID that addToNodeTree() puts in the tracker.
		node.setId(__getNodeId().toString());
					
		// Each submission starts with an empty tracker.
		Set<UUID> nodeTracker = new HashSet<UUID>();
		addToNodeTree(node, service, nodeTracker);
			
		submitter.submit(sampleTime);
	}
	
	/**
	 * Submits only this objects to the topology tree using <code>submitter</code> and
	 * returns the <code>VerifiedSubmission3</code> object created by the submission.
	 * 
	 * @return The <code>VerifiedSubmission3</code> object for this submission.
	 * @throws TopologyException
	 */
	public TopologyDataSubmissionService3.VerifiedSubmission3 submitVerified(final TopologyDataSubmissionService3.TopologySubmitter3 submitter, final UnitService service, long ttl, long sampleTime) throws TopologyException {
		submitter.setTopologyFormat("5.5.5.1");
		TopologyNode top = submitter.createTopLevelNode("__top_of_tree__", ttl);
		TopologyNode node = top.createNode(__getNodeName());
		node.setId(__getNodeId().toString());
					
		Set<UUID> nodeTracker = new HashSet<UUID>();
		addToNodeTree(node, service, nodeTracker);
			
		return submitter.submitVerified(sampleTime);
	}
	
	/**
	 * This method returns what name to use for the node when it is added to the
	 * tree. This value should always be one of the names of the classes, where
	 * this method is implemented.
	 * 
	 * @return The name of the node.
	 */
	protected String __getNodeName() {
		// The node name equals the class name, as the method contract requires.
		return NODE_NAME;
	}
	
	/**
	 * Returns the cpu usage of this top entry.
	 *
	 * @return The cpu usage of this top entry.
	 */
	public Float getCpuUsage() {
		return _cpuUsage;
	}

	/**
	 * Sets the cpu usage for this top entry.
	 *
	 * @param  cpuUsage
	 *         The cpu usage of this top entry.
	 */
	public void setCpuUsage(Float cpuUsage) {
		this._cpuUsage = cpuUsage;
	}
	
    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        final StringBuilder result = new StringBuilder();
        result.append("[");
        result.append(NODE_NAME);
        result.append("@");
        // The hash comes from the random node id, so the text differs between instances even when
        // their process data match.
        result.append(String.valueOf(hashCode()));
        result.append(" extends ");
        result.append("HostTopProcessEntry");
        result.append("]");
        return result.toString();
    }

	/**
	 * Creates a copy of this entry that carries only the process id and name.
	 */
	protected java.lang.Object __cloneIdOnly() {
	    // 1. Create an empty object
	    // 2. Set the name and id of the super class
	    // 3. Properties are not set here.
	    return new HostTopCPUProcessEntry(getProcessId(), getName());
	}

}
