package de.com.fenvario.hada.agent.samples;

import com.quest.glue.api.services.TopologyException;
import com.quest.glue.api.services.TopologyNode;
import com.quest.glue.api.services.TopologyValue;
import com.quest.glue.api.services.UnitService;

import java.util.Set;
import java.util.UUID;

abstract public class TopologyObject
{
  abstract void reset();
  protected abstract void addToNodeTree( final TopologyNode currentNode, final UnitService unitService, final Set<UUID> submitted  ) throws TopologyException;
  protected abstract void addPropertiesToNodeTree( final TopologyNode currentNode, final UnitService unitService, final Set<UUID> submitted ) throws TopologyException;
  protected abstract String __getNodeName();
  /**
   * Returns false for every name unless overridden; the subclasses shown delegate here, so none of
   * their properties is marked as identity.
   */
  protected boolean __isIdentity( final String name  )
  {
        return false;
  }
  protected abstract java.lang.Object __cloneIdOnly();
      protected abstract UUID __getNodeId(); 

  /**
   * Writes a value under this name; a null value is left out of the node.
   */
  protected void addValueToNodeTree( final TopologyNode currentNode, final String name, final java.lang.Object value ) throws TopologyException
  {
    if( value == null ) return;
    final TopologyValue newValue = currentNode.createValue( name );
    newValue.setSampleValue( value );
    if( __isIdentity( name ) ) newValue.setIsIdentity( true );
  }

  /**
   * Writes a related object as a child node under this name: in full the first time in a
   * submission, by its ref id after that.
   */
  protected void addChildToNodeTree( final TopologyNode currentNode, final String name, final TopologyObject child, final UnitService unitService, final Set<UUID> submitted ) throws TopologyException
  {
    final TopologyNode childNode = currentNode.createNode( name );
    if( __isIdentity( name ) ) childNode.setIsIdentity( true );
    if( submitted.contains( child.__getNodeId() ) )
    {
      childNode.setRefId( child.__getNodeId().toString() );
    }
    else
    {
      childNode.setTypeHint( child.__getNodeName() );
      childNode.setId( child.__getNodeId().toString() );
      child.addToNodeTree( childNode, unitService, submitted );
    }
  }
}
