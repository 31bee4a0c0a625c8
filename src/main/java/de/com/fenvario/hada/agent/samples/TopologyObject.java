package de.com.fenvario.hada.agent.samples;

import com.quest.glue.api.services.TopologyException;
import com.quest.glue.api.services.TopologyNode;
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
}
