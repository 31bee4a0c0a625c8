/*
 * Models a "hadaSogetiAgentExampleTopologyType" node with an optional name value and an optional
 * monitoring agent, and writes it into a topology submission. A submit call creates the root and
 * this node, then starts addToNodeTree with an empty set of UUIDs. Each object adds its own ID to
 * that set before writing its properties. A child already in the set is written only by ref id,
 * which keeps shared agents from being written twice and ends cycles. A UUID drawn at construction
 * decides equals and hashCode.
 */
package de.com.fenvario.hada.agent.samples;

import com.quest.glue.api.services.TopologyDataSubmissionService3;
import com.quest.glue.api.services.TopologyException;
import com.quest.glue.api.services.TopologyNode;
import com.quest.glue.api.services.TopologyValue;
import com.quest.glue.api.services.UnitService;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class hadaSogetiAgentExampleTopologyType extends TopologyObject {
    
        public static final String NODE_NAME = "hadaSogetiAgentExampleTopologyType";
        
        /**
         * A per-instance random UUID; two instances built separately differ in ID and so are
         * unequal.
         */
        public final UUID NODE_ID = UUID.randomUUID();
        
        /**
         * Keeps reset from running twice at once on this instance: a re-entrant call returns
         * immediately.
         */
        private boolean _resetting = false;
    
    private String _name;
    
    private Agent _monitoringAgent;
    
    public hadaSogetiAgentExampleTopologyType() {
    }
    
        public void reset()
        {
          if( _resetting ) return;
          _resetting = true;
              
    _name = null;
    if( _monitoringAgent != null ) _monitoringAgent.reset();
    
          _resetting = false;
        }
      
    protected void addToNodeTree( final TopologyNode currentNode, final UnitService unitService, final Set<UUID> submitted ) throws TopologyException
    {
      
        // The ID is marked before any child is visited, so within this submission a path leading
        // back here finds it already in the set.
        submitted.add( __getNodeId() );
        addPropertiesToNodeTree( currentNode, unitService, submitted );
    }
  
    protected void addPropertiesToNodeTree( final TopologyNode currentNode, final UnitService unitService, final Set<UUID> submitted ) throws TopologyException
    {
              
    if( _name != null )
    {
        final TopologyValue newNode = currentNode.createValue("name");
        
        newNode.setSampleValue(_name);
        
            // Since the inherited __isIdentity returns false, this line sets nothing unless a
            // subclass overrides that method.
            if( __isIdentity("name") ) newNode.setIsIdentity(true);
    }
    if( _monitoringAgent != null )
    {
        final TopologyNode newNode = currentNode.createNode("monitoringAgent");
        
            if( __isIdentity("monitoringAgent") ) newNode.setIsIdentity(true);
        // An agent not yet in the set is written in full with type hint and ID. One already
        // written, e.g. shared by another node in this tree, is written only as a ref id.
        if( !( submitted.contains(_monitoringAgent.__getNodeId()) ) )
        {
            newNode.setTypeHint( _monitoringAgent.__getNodeName() );
            newNode.setId( _monitoringAgent.__getNodeId().toString() );
            _monitoringAgent.addToNodeTree( newNode, unitService, submitted );
        }
        else
        {
            newNode.setRefId( _monitoringAgent.__getNodeId().toString() );
        }
    }
    
    }
    
    protected boolean __isIdentity( final java.lang.String name )
    {
      return super.__isIdentity(name);
    }
      
            protected UUID __getNodeId()
        {
            return NODE_ID;
        }
        
      
    /**
     * Returns the hash code of this object, which is identical to the
     * hashcode of its ID.
     */
    public int hashCode()
    {
            return __getNodeId().hashCode();
    }
    
    /**
     * Returns true if the specified object is a topology object with the
     * same node ID.
     */
    public boolean equals( final java.lang.Object _obj )
    {
      // A null or non-TopologyObject argument is unequal; any TopologyObject with the same node ID
      // is equal.
      if( _obj == null || !( _obj instanceof TopologyObject ) ) return false;
      final TopologyObject _otherObject = (TopologyObject) _obj;
    
            return __getNodeId().equals( _otherObject.__getNodeId() );
    }
    
      public void submit( final TopologyDataSubmissionService3.TopologySubmitter3 _topologySubmitter,
                final UnitService _unitService,
                final long _interval,
                final long _now )
        throws TopologyException
      {
        _topologySubmitter.setTopologyFormat("5.5.5.1");
        // Top-level node "__top_of_tree__" takes the interval; below it goes this object's node,
        // named after NODE_NAME and identified by its UUID.
        final TopologyNode _rootNode = _topologySubmitter.createTopLevelNode( "__top_of_tree__", _interval );
        final TopologyNode _obj_root_node = _rootNode.createNode( this.__getNodeName() );
        
            _obj_root_node.setId( this.__getNodeId().toString() );
        
        // New for every submission, so each call writes every reachable object in full once.
        final Set<UUID> _uuids = new HashSet<UUID>();
        this.addToNodeTree( _obj_root_node, _unitService, _uuids );
        _topologySubmitter.submit( _now );
      }
      
              public TopologyDataSubmissionService3.VerifiedSubmission3 submitVerified( final TopologyDataSubmissionService3.TopologySubmitter3 _topologySubmitter,
                final UnitService _unitService,
                final long _interval,
                final long _now )
        throws TopologyException
      {
        _topologySubmitter.setTopologyFormat("5.5.5.1");
        final TopologyNode _rootNode = _topologySubmitter.createTopLevelNode( "__top_of_tree__", _interval );
        final TopologyNode _obj_root_node = _rootNode.createNode( this.__getNodeName() );
        
            _obj_root_node.setId( this.__getNodeId().toString() );
        
        final Set<UUID> _uuids = new HashSet<UUID>();
        this.addToNodeTree( _obj_root_node, _unitService, _uuids );
        // Same tree as submit, but the verified submission result is handed back to the caller.
        return _topologySubmitter.submitVerified( _now );
      }
      
          protected String __getNodeName()
      {
        return NODE_NAME;
      }
        
      public String getName() {
        return _name;
      }
        
      public void setName( String newValue ) {
        _name = newValue;
      }
    
      public Agent getMonitoringAgent() {
        return _monitoringAgent;
      }
        
      public void setMonitoringAgent( Agent newValue ) {
        _monitoringAgent = newValue;
      }
    
  /**
   * Returns a String representing this object
   */
  public String toString()
  {
    final StringBuilder _buffer = new StringBuilder();
    _buffer.append("[");
    _buffer.append( NODE_NAME );
    _buffer.append("@");
    // A hash code of 42, for example, produces "[hadaSogetiAgentExampleTopologyType@42]".
    _buffer.append( String.valueOf(this.hashCode()) );
    _buffer.append("]");
    return _buffer.toString();
  }
  
      protected java.lang.Object __cloneIdOnly()
    {
      // Returns a new instance, which draws its own random ID.
      return new hadaSogetiAgentExampleTopologyType();
    }
    }
