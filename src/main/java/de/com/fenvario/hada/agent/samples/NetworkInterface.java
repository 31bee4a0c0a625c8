package de.com.fenvario.hada.agent.samples;

import com.quest.glue.api.samples.IsIdentity;
import com.quest.glue.api.services.TopologyDataSubmissionService3;
import com.quest.glue.api.services.TopologyException;
import com.quest.glue.api.services.TopologyNode;
import com.quest.glue.api.services.TopologyValue;
import com.quest.glue.api.services.UnitService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/** Java topology sample class for 'NetworkInterface'. */
public class NetworkInterface extends HostComponent
{
/** Node name constant for topology sample. */
public static final String NODE_NAME = "NetworkInterface";
/** Unique node id of this topology sample object. */
public final UUID NODE_ID = UUID.randomUUID();

/**
 * True only while reset() is running on this instance. It breaks reset cycles between linked
 * topology objects.
 */
private boolean _resetting = false;

@IsIdentity
private final String _name;
private IPAddress _ipAddress;
private String _macAddress;
private Integer _interfaceIndex;
private Integer _portNumber;
private String _interfaceType;
private String _netmask;
private Boolean _isLayer2;
private String _networkSegment;
private Integer _layer2Segment;
private HostDiscoveryStatus _discoveryStatus;
private List<HostModelNetwork> _networks;
private boolean _replace_networks = false;
private SampleMetric _bandwidth;
private SampleMetric _utilization;
private SampleMetric _packetsSent;
private SampleMetric _packetsReceived;
private SampleMetric _sendRate;
private SampleMetric _receiveRate;
private SampleMetric _inboundPacketsDropped;
private SampleMetric _outboundPacketsDropped;
private SampleMetric _inboundErrors;
private SampleMetric _outboundErrors;
private SampleMetric _outputQueueLength;

/**
 * Constructor.
 * 
 * @param name the name property
 * @param host the host owning this component.
 * @throws NullPointerException if the name argument is null or empty.
 */
public NetworkInterface(final String name,Host host){
	// The host is passed on before the name is checked, because Java requires the super call to
	// come first.
	super(host);
	// An empty name is rejected too, and both cases throw NullPointerException rather than
	// IllegalArgumentException, so callers catching by type must expect that.
	if(name == null){
		throw new NullPointerException("The required identity property 'name' cannot be null");
	}
	if(name.length() == 0){
		throw new NullPointerException("The required identity property 'name' cannot be an empty string");
	}
	_name = name;
}

/** Recursively reset all values to the unset state, to prepare for creating a new topology model instance. */
public void reset()
{
	// Re-entry guard: related objects reached from this one may reset back into it. Returning here
	// stops that cycle, and the flag is cleared again only at the end of the method.
	if(_resetting) return;
	_resetting = true;
	super.reset();
	// The IP address object is reset in place but stays attached. The same holds for the networks
	// list below, which keeps its elements and only resets each one.
	if(_ipAddress != null) _ipAddress.reset();
	_macAddress = null;
	_interfaceIndex = null;
	_portNumber = null;
	_interfaceType = null;
	_netmask = null;
	_isLayer2 = null;
	_networkSegment = null;
	_layer2Segment = null;
	_discoveryStatus = null;
	if(_networks != null){
		Iterator<HostModelNetwork> iterator = _networks.iterator();
		while(iterator.hasNext()) {
			TopologyObject network = iterator.next();
			network.reset();
		}
	}
	_bandwidth = null;
	_utilization = null;
	_packetsSent = null;
	_packetsReceived = null;
	_sendRate = null;
	_receiveRate = null;
	_inboundPacketsDropped = null;
	_outboundPacketsDropped = null;
	_inboundErrors = null;
	_outboundErrors = null;
	_outputQueueLength = null;
	_resetting = false;
}

/** Recursively add this object and all its dependencies into the node tree of a TopologySubmitter. */
protected void addToNodeTree(TopologyNode currentNode,UnitService unitService,Set<UUID> submitted)throws com.quest.glue.api.services.TopologyException
{
	// The id is recorded before any property is walked, so a child that links back to this
	// interface finds it in the set and is written as a reference instead of recursing without
	// end.
	submitted.add(__getNodeId());
	// add all properties and their dependencies
	addPropertiesToNodeTree(currentNode,unitService,submitted);
}

/** Add all properties of this object and their dependencies into the node tree of a TopologySubmitter. */
protected void addPropertiesToNodeTree(TopologyNode currentNode,UnitService unitService,Set<UUID> submitted)throws com.quest.glue.api.services.TopologyException
{
	// Superclass properties are written first, into the same node as this class's properties.
	super.addPropertiesToNodeTree(currentNode,unitService,submitted);
	// The constructor guarantees a non-empty name, so this branch always writes the name value.
	if(_name != null){
		TopologyValue nameValue = currentNode.createValue("name");
		nameValue.setSampleValue(_name);
		if(__isIdentity("name")){
			nameValue.setIsIdentity(true);
		}
	}
	if(_ipAddress != null){
		TopologyNode ipAddressNode = currentNode.createNode("ipAddress");
		if(__isIdentity("ipAddress")){
			ipAddressNode.setIsIdentity(true);
		}
		// An object whose id is already in the set is written only as a refId. Otherwise it gets a
		// full node with type hint and id and is walked recursively, which adds its id to the set.
		// So each object is expanded at most once per submission.
		if(submitted.contains(_ipAddress.__getNodeId())){
			ipAddressNode.setRefId(_ipAddress.__getNodeId().toString());
		}else{
			// The type hint tells the receiver which topology type the nested node is, since the
			// property name alone does not.
			ipAddressNode.setTypeHint(_ipAddress.__getNodeName());
			ipAddressNode.setId(_ipAddress.__getNodeId().toString());
			_ipAddress.addToNodeTree(ipAddressNode,unitService,submitted);
		}
	}
	if(_macAddress != null){
		TopologyValue macAddressValue = currentNode.createValue("macAddress");
		macAddressValue.setSampleValue(_macAddress);
		if(__isIdentity("macAddress")){
			macAddressValue.setIsIdentity(true);
		}
	}
	if(_interfaceIndex != null){
		TopologyValue interfaceIndexValue = currentNode.createValue("interfaceIndex");
		interfaceIndexValue.setSampleValue(_interfaceIndex);
		if(__isIdentity("interfaceIndex")){
			interfaceIndexValue.setIsIdentity(true);
		}
	}
	if(_portNumber != null){
		TopologyValue portNumberValue = currentNode.createValue("portNumber");
		portNumberValue.setSampleValue(_portNumber);
		if(__isIdentity("portNumber")){
			portNumberValue.setIsIdentity(true);
		}
	}
	if(_interfaceType != null){
		TopologyValue interfaceTypeValue = currentNode.createValue("interfaceType");
		interfaceTypeValue.setSampleValue(_interfaceType);
		if(__isIdentity("interfaceType")){
			interfaceTypeValue.setIsIdentity(true);
		}
	}
	if(_netmask != null){
		TopologyValue netmaskValue = currentNode.createValue("netmask");
		netmaskValue.setSampleValue(_netmask);
		if(__isIdentity("netmask")){
			netmaskValue.setIsIdentity(true);
		}
	}
	if(_isLayer2 != null){
		TopologyValue isLayer2Value = currentNode.createValue("isLayer2");
		// The boolean is sent as its text form, "true" or "false", while the Integer properties
		// above are passed as numbers.
		isLayer2Value.setSampleValue(_isLayer2.toString());
		if(__isIdentity("isLayer2")){
			isLayer2Value.setIsIdentity(true);
		}
	}
	if(_networkSegment != null){
		TopologyValue networkSegmentValue = currentNode.createValue("networkSegment");
		networkSegmentValue.setSampleValue(_networkSegment);
		if(__isIdentity("networkSegment")){
			networkSegmentValue.setIsIdentity(true);
		}
	}
	if(_layer2Segment != null){
		TopologyValue layer2SegmentValue = currentNode.createValue("layer2Segment");
		layer2SegmentValue.setSampleValue(_layer2Segment);
		if(__isIdentity("layer2Segment")){
			layer2SegmentValue.setIsIdentity(true);
		}
	}
	if(_discoveryStatus != null){
		TopologyValue discoveryStatusValue = currentNode.createValue("discoveryStatus");
		// The status is sent through getValue(), not as the enum object itself.
		discoveryStatusValue.setSampleValue(_discoveryStatus.getValue());
		if(__isIdentity("discoveryStatus")){
			discoveryStatusValue.setIsIdentity(true);
		}
	}
	if(_networks != null){
		Iterator<HostModelNetwork> iterator = _networks.iterator();
		while(iterator.hasNext()) {
			TopologyObject network = iterator.next();
			// One child node named "networks" is created per list element, so a list of three
			// networks yields three sibling nodes with the same name.
			TopologyNode networksNode = currentNode.createNode("networks");
			if(__isIdentity("networks")){
				networksNode.setIsIdentity(true);
			}
			if(_replace_networks){
				networksNode.setReplace(true);
			}
			// The replace flag is consumed by the first networks node it reaches, so only that
			// node carries replacement semantics and later submissions go back to merging unless
			// setReplaceForNetworks(true) is called again. With a null or empty list this line
			// never runs and the flag stays set for the next submission.
			_replace_networks=false;
			if(submitted.contains(network.__getNodeId())){
				networksNode.setRefId(network.__getNodeId().toString());
			}else{
				networksNode.setTypeHint(network.__getNodeName());
				networksNode.setId(network.__getNodeId().toString());
				network.addToNodeTree(networksNode,unitService,submitted);
			}
		}
	}
	if(_bandwidth != null){
		TopologyNode bandwidthNode = currentNode.createNode("bandwidth");
		// Each metric is submitted with a fixed unit. Bandwidth, sendRate and receiveRate use
		// bit/second, utilization uses percent, packet counts use count/second, and drops, errors
		// and queue length use count. A setter's value must already be in that unit.
		_bandwidth.submit(bandwidthNode,unitService.getUnits("bit/second"));
	}
	if(_utilization != null){
		TopologyNode utilizationNode = currentNode.createNode("utilization");
		_utilization.submit(utilizationNode,unitService.getUnits("percent"));
	}
	if(_packetsSent != null){
		TopologyNode packetsSentNode = currentNode.createNode("packetsSent");
		_packetsSent.submit(packetsSentNode,unitService.getUnits("count/second"));
	}
	if(_packetsReceived != null){
		TopologyNode packetsReceivedNode = currentNode.createNode("packetsReceived");
		_packetsReceived.submit(packetsReceivedNode,unitService.getUnits("count/second"));
	}
	if(_sendRate != null){
		TopologyNode sendRateNode = currentNode.createNode("sendRate");
		_sendRate.submit(sendRateNode,unitService.getUnits("bit/second"));
	}
	if(_receiveRate != null){
		TopologyNode receiveRateNode = currentNode.createNode("receiveRate");
		_receiveRate.submit(receiveRateNode,unitService.getUnits("bit/second"));
	}
	if(_inboundPacketsDropped != null){
		TopologyNode inboundPacketsDroppedNode = currentNode.createNode("inboundPacketsDropped");
		_inboundPacketsDropped.submit(inboundPacketsDroppedNode,unitService.getUnits("count"));
	}
	if(_outboundPacketsDropped != null){
		TopologyNode outboundPacketsDroppedNode = currentNode.createNode("outboundPacketsDropped");
		_outboundPacketsDropped.submit(outboundPacketsDroppedNode,unitService.getUnits("count"));
	}
	if(_inboundErrors != null){
		TopologyNode inboundErrorsNode = currentNode.createNode("inboundErrors");
		_inboundErrors.submit(inboundErrorsNode,unitService.getUnits("count"));
	}
	if(_outboundErrors != null){
		TopologyNode outboundErrorsNode = currentNode.createNode("outboundErrors");
		_outboundErrors.submit(outboundErrorsNode,unitService.getUnits("count"));
	}
	if(_outputQueueLength != null){
		TopologyNode outputQueueLengthNode = currentNode.createNode("outputQueueLength");
		_outputQueueLength.submit(outputQueueLengthNode,unitService.getUnits("count"));
	}
}

/** Returns true if the specified property is an identity property. */
protected boolean __isIdentity(String name)
{
	// "name" is the only identity property this class adds, matching the @IsIdentity field. Every
	// other name is decided by the superclass.
	if("name".equals(name)){
		return true;
	}
	return super.__isIdentity(name);
}

/** Return the node ID of this object. */
protected UUID __getNodeId()
{
	// Subclasses that override this change equality and hashing as well, because both rely on it.
	return NODE_ID;
}

/**
 * Returns the hash code for this object.
 * The hash code is the hash code of the node id.
 * 
 * @return The hash code.
 */
public int hashCode()
{
	return __getNodeId().hashCode();
}

/**
 * Predicate method to test equality with any other object. 
 * Returns true if the two objects have the same node id, false otherwise.
 * 
 * @param obj The other object to compare this object with
 * @return True if the two objects are equal
 */
public boolean equals(final java.lang.Object obj)
{
	// Any TopologyObject can compare equal here, including one of another subclass, as long as its
	// node id matches.
	if(obj == null || !(obj instanceof TopologyObject)){
		return false;
	}
	TopologyObject otherObject = (TopologyObject)obj;
	return this.__getNodeId().equals(otherObject.__getNodeId());
}

/** Submit the topology object. */
public void submit(TopologyDataSubmissionService3.TopologySubmitter3 submitter,UnitService unitService,long frequency,long timestamp)throws TopologyException
{
	// submit and submitVerified must use the same format string and build the tree the same way.
	// They differ only in the final submit call.
	submitter.setTopologyFormat("5.5.5.1");
	// Everything hangs under a synthetic top-level node that carries the collection frequency.
	// This object is its single child, named by __getNodeName().
	TopologyNode node = submitter.createTopLevelNode("__top_of_tree__",frequency);
	TopologyNode rootNode = node.createNode(this.__getNodeName());
	rootNode.setId(this.__getNodeId().toString());
	// A new set is made for each call, so every submission writes the full tree again rather than
	// references to a previous one.
	Set<UUID> submitted = new HashSet<UUID>();
	this.addToNodeTree(rootNode,unitService,submitted);
	submitter.submit(timestamp);
}

/** Submit the topology object and return the verified submission. */
public TopologyDataSubmissionService3.VerifiedSubmission3 submitVerified(TopologyDataSubmissionService3.TopologySubmitter3 submitter,UnitService unitService,long frequency,long timestamp)throws TopologyException
{
	submitter.setTopologyFormat("5.5.5.1");
	TopologyNode node = submitter.createTopLevelNode("__top_of_tree__",frequency);
	TopologyNode rootNode = node.createNode(this.__getNodeName());
	rootNode.setId(this.__getNodeId().toString());
	Set<UUID> submitted = new HashSet<UUID>();
	this.addToNodeTree(rootNode,unitService,submitted);
	return submitter.submitVerified(timestamp);
}

/** Node name correspondent for this topology class. */
protected String __getNodeName()
{
	return NODE_NAME;
}

// Property getters and setters
/**
 * Get the name property.
 * This property returns a {@link String}.
 */
public String getName()
{
	return this._name;
}

/**
 * Get the ipAddress property.
 * This property returns a {@link IPAddress}.
 */
public IPAddress getIpAddress()
{
	return this._ipAddress;
}

/**
 * Set the ipAddress property.
 * This property takes a {@link IPAddress} object.
 * @param ipAddress the IP address of the network interface
 */
public void setIpAddress(IPAddress ipAddress)
{
	this._ipAddress = ipAddress;
}

/**
 * Get the macAddress property.
 * This property returns a {@link String}.
 */
public String getMacAddress()
{
	return this._macAddress;
}

/**
 * Set the macAddress property.
 * This property takes a {@link String} object.
 * @param macAddress the MAC address of the network interface
 */
public void setMacAddress(String macAddress)
{
	this._macAddress = macAddress;
}

/**
 * Get the interfaceIndex property.
 * This property returns a {@link Integer}.
 */
public Integer getInterfaceIndex()
{
	return this._interfaceIndex;
}

/**
 * Set the interfaceIndex property.
 * This property takes a {@link Integer} object.
 * @param interfaceIndex the network interface index
 */
public void setInterfaceIndex(Integer interfaceIndex)
{
	this._interfaceIndex = interfaceIndex;
}

/**
 * Get the portNumber property.
 * This property returns a {@link Integer}.
 */
public Integer getPortNumber()
{
	return this._portNumber;
}

/**
 * Set the portNumber property.
 * This property takes a {@link Integer} object.
 * @param portNumber port number
 */
public void setPortNumber(Integer portNumber)
{
	this._portNumber = portNumber;
}

/**
 * Get the interfaceType property.
 * This property returns a {@link String}.
 */
public String getInterfaceType()
{
	return this._interfaceType;
}

/**
 * Set the interfaceType property.
 * This property takes a {@link String} object.
 * @param interfaceType network interface type
 */
public void setInterfaceType(String interfaceType)
{
	this._interfaceType = interfaceType;
}

/**
 * Get the netmask property.
 * This property returns a {@link String}.
 */
public String getNetmask()
{
	return this._netmask;
}

/**
 * Set the netmask property.
 * This property takes a {@link String} object.
 * @param netmask network interface netmask
 */
public void setNetmask(String netmask)
{
	this._netmask = netmask;
}

/**
 * Get the isLayer2 property.
 * This property returns a {@link Boolean}.
 */
public Boolean getIsLayer2()
{
	return this._isLayer2;
}

/**
 * Set the isLayer2 property.
 * This property takes a {@link Boolean} object.
 * @param isLayer2 switch indicate if network interface is layer2
 */
public void setIsLayer2(Boolean isLayer2)
{
	this._isLayer2 = isLayer2;
}

/**
 * Get the networkSegment property.
 * This property returns a {@link String}.
 */
public String getNetworkSegment()
{
	return this._networkSegment;
}

/**
 * Set the networkSegment property.
 * This property takes a {@link String} object.
 * @param networkSegment network interface network segment
 */
public void setNetworkSegment(String networkSegment)
{
	this._networkSegment = networkSegment;
}

/**
 * Get the layer2Segment property.
 * This property returns a {@link Integer}.
 */
public Integer getLayer2Segment()
{
	return this._layer2Segment;
}

/**
 * Set the layer2Segment property.
 * This property takes a {@link Integer} object.
 * @param layer2Segment OSI layer2 segment this interface is on
 */
public void setLayer2Segment(Integer layer2Segment)
{
	this._layer2Segment = layer2Segment;
}

/**
 * Get the discoveryStatus property.
 * This property returns a {@link HostDiscoveryStatus}.
 */
public HostDiscoveryStatus getDiscoveryStatus()
{
	return this._discoveryStatus;
}

/**
 * Set the discoveryStatus property.
 * This property takes a {@link HostDiscoveryStatus} object.
 * @param discoveryStatus discovery status of the interface
 */
public void setDiscoveryStatus(HostDiscoveryStatus discoveryStatus)
{
	this._discoveryStatus = discoveryStatus;
}

/**
 * Get the networks property.
 * This property returns a {@link List}  of {@link HostModelNetwork} objects.
 * If the list is not yet instantiated it gets initialized with an array list with an initial capacity of 3.
 * @return the list of networks, maybe empty.
 */
public List<HostModelNetwork> getNetworks()
{
	// The list is created lazily with room for three entries. The live list is returned, so adding
	// to or removing from it directly changes what the next submission sends.
	if(_networks==null){
		this._networks= new ArrayList<HostModelNetwork>(3);
	}
    return this._networks;
}
/**
 * Set the replace switch for the networks list.
 * @param replace switch, if true replacement semantic is assumed. 
 */
public void setReplaceForNetworks(final boolean replace)
{
	// The flag only affects the next submission that has at least one network; see where it is
	// consumed in addPropertiesToNodeTree.
	this._replace_networks=replace;
}

/**
 * Set the bandwidth property, with this kind of property a collector can submit aggregate values.
 * This property takes a {@link SampleMetric} object.
 */
public void setBandwidth(SampleMetric bandwidth)
{
	this._bandwidth = bandwidth;
}

/**
* Get the sample value for the bandwidth property.
* This method returns the raw sample value as a double of the double property. 
* If no value is set, null is returned.
*/
public Double getBandwidth()
{
	// An unset metric yields null, not zero, so callers must not unbox the result blindly.
	if(this._bandwidth==null){return null;}
	return this._bandwidth.getValue();
}
/**
 * Get the aggregate object for the bandwidth property, which is implicitly defined by the call to setBandwidth().
 */
public SampleMetric getBandwidthAggregate()
{
	// The same object is returned whichever setter created it, whether from a single sample value
	// or an aggregate.
	return this._bandwidth;
}


/**
 * Set the bandwidth property, with this kind of property a collector can submit sample values.
 * This property takes a double object.
 */
public void setBandwidth(Double value)
{
	// Passing null clears the metric so it is left out of the next submission. A bare null literal
	// cannot be passed to setBandwidth, because it matches both the Double and the SampleMetric
	// overloads and does not compile; a typed null variable is needed.
	if(value==null){
	    this._bandwidth = null;	
	}else{
        this._bandwidth = new SampleMetric(value);
	}
}


/**
 * Submit a partial aggregate for the bandwidth. Only the count and sum value for the sync window are provided.
 * 
 * @param count is the number of sample values.
 * @param sum is the sum of all sample values.
 */
public void setBandwidthAggregate(Double count, Double sum)
{
	// Example: samples 2, 3 and 5 give count 3 and sum 10.
	this._bandwidth = new SampleMetric(count, sum);
}

/**
 * Submit a total aggregate for the bandwidth. count, sum, sum of squares, minimum, maximum are set.
 * 
 * @param count is the number of sample values.
 * @param sum is the sum of all sample values.
 * @param sum_of_squares is the sum of the squared sample values.
 * @param minimum is the minimum value for the sync window.
 * @param maximum is the maximum value for the sync window.
 */
public void setBandwidthAggregate(Double count, Double sum, Double sum_of_squares, Double minimum, Double maximum)
{
	// Example: samples 2, 3 and 5 give count 3, sum 10, sum_of_squares 4 + 9 + 25 = 38, minimum 2
	// and maximum 5.
	this._bandwidth = new SampleMetric(count, sum, sum_of_squares, minimum, maximum);
}

/**
 * Set the utilization property, with this kind of property a collector can submit aggregate values.
 * This property takes a {@link SampleMetric} object.
 */
public void setUtilization(SampleMetric utilization)
{
	this._utilization = utilization;
}

/**
* Get the sample value for the utilization property.
* This method returns the raw sample value as a double of the double property. 
* If no value is set, null is returned.
*/
public Double getUtilization()
{
	if(this._utilization==null){return null;}
	return this._utilization.getValue();
}
/**
 * Get the aggregate object for the utilization property, which is implicitly defined by the call to setUtilization().
 */
public SampleMetric getUtilizationAggregate()
{
	return this._utilization;
}


/**
 * Set the utilization property, with this kind of property a collector can submit sample values.
 * This property takes a double object.
 */
public void setUtilization(Double value)
{
	if(value==null){
	    this._utilization = null;	
	}else{
        this._utilization = new SampleMetric(value);
	}
}


/**
 * Submit a partial aggregate for the utilization. Only the count and sum value for the sync window are provided.
 * 
 * @param count is the number of sample values.
 * @param sum is the sum of all sample values.
 */
public void setUtilizationAggregate(Double count, Double sum)
{
	this._utilization = new SampleMetric(count, sum);
}

/**
 * Submit a total aggregate for the utilization. count, sum, sum of squares, minimum, maximum are set.
 * 
 * @param count is the number of sample values.
 * @param sum is the sum of all sample values.
 * @param sum_of_squares is the sum of the squared sample values.
 * @param minimum is the minimum value for the sync window.
 * @param maximum is the maximum value for the sync window.
 */
public void setUtilizationAggregate(Double count, Double sum, Double sum_of_squares, Double minimum, Double maximum)
{
	this._utilization = new SampleMetric(count, sum, sum_of_squares, minimum, maximum);
}

/**
 * Set the packetsSent property, with this kind of property a collector can submit aggregate values.
 * This property takes a {@link SampleMetric} object.
 */
public void setPacketsSent(SampleMetric packetsSent)
{
	this._packetsSent = packetsSent;
}

/**
* Get the sample value for the packetsSent property.
* This method returns the raw sample value as a double of the double property. 
* If no value is set, null is returned.
*/
public Double getPacketsSent()
{
	if(this._packetsSent==null){return null;}
	return this._packetsSent.getValue();
}
/**
 * Get the aggregate object for the packetsSent property, which is implicitly defined by the call to setPacketsSent().
 */
public SampleMetric getPacketsSentAggregate()
{
	return this._packetsSent;
}


/**
 * Set the packetsSent property, with this kind of property a collector can submit sample values.
 * This property takes a double object.
 */
public void setPacketsSent(Double value)
{
	if(value==null){
	    this._packetsSent = null;	
	}else{
        this._packetsSent = new SampleMetric(value);
	}
}


/**
 * Submit a partial aggregate for the packetsSent. Only the count and sum value for the sync window are provided.
 * 
 * @param count is the number of sample values.
 * @param sum is the sum of all sample values.
 */
public void setPacketsSentAggregate(Double count, Double sum)
{
	this._packetsSent = new SampleMetric(count, sum);
}

/**
 * Submit a total aggregate for the packetsSent. count, sum, sum of squares, minimum, maximum are set.
 * 
 * @param count is the number of sample values.
 * @param sum is the sum of all sample values.
 * @param sum_of_squares is the sum of the squared sample values.
 * @param minimum is the minimum value for the sync window.
 * @param maximum is the maximum value for the sync window.
 */
public void setPacketsSentAggregate(Double count, Double sum, Double sum_of_squares, Double minimum, Double maximum)
{
	this._packetsSent = new SampleMetric(count, sum, sum_of_squares, minimum, maximum);
}

/**
 * Set the packetsReceived property, with this kind of property a collector can submit aggregate values.
 * This property takes a {@link SampleMetric} object.
 */
public void setPacketsReceived(SampleMetric packetsReceived)
{
	this._packetsReceived = packetsReceived;
}

/**
* Get the sample value for the packetsReceived property.
* This method returns the raw sample value as a double of the double property. 
* If no value is set, null is returned.
*/
public Double getPacketsReceived()
{
	if(this._packetsReceived==null){return null;}
	return this._packetsReceived.getValue();
}
/**
 * Get the aggregate object for the packetsReceived property, which is implicitly defined by the call to setPacketsReceived().
 */
public SampleMetric getPacketsReceivedAggregate()
{
	return this._packetsReceived;
}


/**
 * Set the packetsReceived property, with this kind of property a collector can submit sample values.
 * This property takes a double object.
 */
public void setPacketsReceived(Double value)
{
	if(value==null){
	    this._packetsReceived = null;	
	}else{
        this._packetsReceived = new SampleMetric(value);
	}
}


/**
 * Submit a partial aggregate for the packetsReceived. Only the count and sum value for the sync window are provided.
 * 
 * @param count is the number of sample values.
 * @param sum is the sum of all sample values.
 */
public void setPacketsReceivedAggregate(Double count, Double sum)
{
	this._packetsReceived = new SampleMetric(count, sum);
}

/**
 * Submit a total aggregate for the packetsReceived. count, sum, sum of squares, minimum, maximum are set.
 * 
 * @param count is the number of sample values.
 * @param sum is the sum of all sample values.
 * @param sum_of_squares is the sum of the squared sample values.
 * @param minimum is the minimum value for the sync window.
 * @param maximum is the maximum value for the sync window.
 */
public void setPacketsReceivedAggregate(Double count, Double sum, Double sum_of_squares, Double minimum, Double maximum)
{
	this._packetsReceived = new SampleMetric(count, sum, sum_of_squares, minimum, maximum);
}

/**
 * Set the sendRate property, with this kind of property a collector can submit aggregate values.
 * This property takes a {@link SampleMetric} object.
 */
public void setSendRate(SampleMetric sendRate)
{
	this._sendRate = sendRate;
}

/**
* Get the sample value for the sendRate property.
* This method returns the raw sample value as a double of the double property. 
* If no value is set, null is returned.
*/
public Double getSendRate()
{
	if(this._sendRate==null){return null;}
	return this._sendRate.getValue();
}
/**
 * Get the aggregate object for the sendRate property, which is implicitly defined by the call to setSendRate().
 */
public SampleMetric getSendRateAggregate()
{
	return this._sendRate;
}


/**
 * Set the sendRate property, with this kind of property a collector can submit sample values.
 * This property takes a double object.
 */
public void setSendRate(Double value)
{
	if(value==null){
	    this._sendRate = null;	
	}else{
        this._sendRate = new SampleMetric(value);
	}
}


/**
 * Submit a partial aggregate for the sendRate. Only the count and sum value for the sync window are provided.
 * 
 * @param count is the number of sample values.
 * @param sum is the sum of all sample values.
 */
public void setSendRateAggregate(Double count, Double sum)
{
	this._sendRate = new SampleMetric(count, sum);
}

/**
 * Submit a total aggregate for the sendRate. count, sum, sum of squares, minimum, maximum are set.
 * 
 * @param count is the number of sample values.
 * @param sum is the sum of all sample values.
 * @param sum_of_squares is the sum of the squared sample values.
 * @param minimum is the minimum value for the sync window.
 * @param maximum is the maximum value for the sync window.
 */
public void setSendRateAggregate(Double count, Double sum, Double sum_of_squares, Double minimum, Double maximum)
{
	this._sendRate = new SampleMetric(count, sum, sum_of_squares, minimum, maximum);
}

/**
 * Set the receiveRate property, with this kind of property a collector can submit aggregate values.
 * This property takes a {@link SampleMetric} object.
 */
public void setReceiveRate(SampleMetric receiveRate)
{
	this._receiveRate = receiveRate;
}

/**
* Get the sample value for the receiveRate property.
* This method returns the raw sample value as a double of the double property. 
* If no value is set, null is returned.
*/
public Double getReceiveRate()
{
	if(this._receiveRate==null){return null;}
	return this._receiveRate.getValue();
}
/**
 * Get the aggregate object for the receiveRate property, which is implicitly defined by the call to setReceiveRate().
 */
public SampleMetric getReceiveRateAggregate()
{
	return this._receiveRate;
}


/**
 * Set the receiveRate property, with this kind of property a collector can submit sample values.
 * This property takes a double object.
 */
public void setReceiveRate(Double value)
{
	if(value==null){
	    this._receiveRate = null;	
	}else{
        this._receiveRate = new SampleMetric(value);
	}
}


/**
 * Submit a partial aggregate for the receiveRate. Only the count and sum value for the sync window are provided.
 * 
 * @param count is the number of sample values.
 * @param sum is the sum of all sample values.
 */
public void setReceiveRateAggregate(Double count, Double sum)
{
	this._receiveRate = new SampleMetric(count, sum);
}

/**
 * Submit a total aggregate for the receiveRate. count, sum, sum of squares, minimum, maximum are set.
 * 
 * @param count is the number of sample values.
 * @param sum is the sum of all sample values.
 * @param sum_of_squares is the sum of the squared sample values.
 * @param minimum is the minimum value for the sync window.
 * @param maximum is the maximum value for the sync window.
 */
public void setReceiveRateAggregate(Double count, Double sum, Double sum_of_squares, Double minimum, Double maximum)
{
	this._receiveRate = new SampleMetric(count, sum, sum_of_squares, minimum, maximum);
}

/**
 * Set the inboundPacketsDropped property, with this kind of property a collector can submit aggregate values.
 * This property takes a {@link SampleMetric} object.
 */
public void setInboundPacketsDropped(SampleMetric inboundPacketsDropped)
{
	this._inboundPacketsDropped = inboundPacketsDropped;
}

/**
* Get the sample value for the inboundPacketsDropped property.
* This method returns the raw sample value as a double of the double property. 
* If no value is set, null is returned.
*/
public Double getInboundPacketsDropped()
{
	if(this._inboundPacketsDropped==null){return null;}
	return this._inboundPacketsDropped.getValue();
}
/**
 * Get the aggregate object for the inboundPacketsDropped property, which is implicitly defined by the call to setInboundPacketsDropped().
 */
public SampleMetric getInboundPacketsDroppedAggregate()
{
	return this._inboundPacketsDropped;
}


/**
 * Set the inboundPacketsDropped property, with this kind of property a collector can submit sample values.
 * This property takes a double object.
 */
public void setInboundPacketsDropped(Double value)
{
	if(value==null){
	    this._inboundPacketsDropped = null;	
	}else{
        this._inboundPacketsDropped = new SampleMetric(value);
	}
}


/**
 * Submit a partial aggregate for the inboundPacketsDropped. Only the count and sum value for the sync window are provided.
 * 
 * @param count is the number of sample values.
 * @param sum is the sum of all sample values.
 */
public void setInboundPacketsDroppedAggregate(Double count, Double sum)
{
	this._inboundPacketsDropped = new SampleMetric(count, sum);
}

/**
 * Submit a total aggregate for the inboundPacketsDropped. count, sum, sum of squares, minimum, maximum are set.
 * 
 * @param count is the number of sample values.
 * @param sum is the sum of all sample values.
 * @param sum_of_squares is the sum of the squared sample values.
 * @param minimum is the minimum value for the sync window.
 * @param maximum is the maximum value for the sync window.
 */
public void setInboundPacketsDroppedAggregate(Double count, Double sum, Double sum_of_squares, Double minimum, Double maximum)
{
	this._inboundPacketsDropped = new SampleMetric(count, sum, sum_of_squares, minimum, maximum);
}

/**
 * Set the outboundPacketsDropped property, with this kind of property a collector can submit aggregate values.
 * This property takes a {@link SampleMetric} object.
 */
public void setOutboundPacketsDropped(SampleMetric outboundPacketsDropped)
{
	this._outboundPacketsDropped = outboundPacketsDropped;
}

/**
* Get the sample value for the outboundPacketsDropped property.
* This method returns the raw sample value as a double of the double property. 
* If no value is set, null is returned.
*/
public Double getOutboundPacketsDropped()
{
	if(this._outboundPacketsDropped==null){return null;}
	return this._outboundPacketsDropped.getValue();
}
/**
 * Get the aggregate object for the outboundPacketsDropped property, which is implicitly defined by the call to setOutboundPacketsDropped().
 */
public SampleMetric getOutboundPacketsDroppedAggregate()
{
	return this._outboundPacketsDropped;
}


/**
 * Set the outboundPacketsDropped property, with this kind of property a collector can submit sample values.
 * This property takes a double object.
 */
public void setOutboundPacketsDropped(Double value)
{
	if(value==null){
	    this._outboundPacketsDropped = null;	
	}else{
        this._outboundPacketsDropped = new SampleMetric(value);
	}
}


/**
 * Submit a partial aggregate for the outboundPacketsDropped. Only the count and sum value for the sync window are provided.
 * 
 * @param count is the number of sample values.
 * @param sum is the sum of all sample values.
 */
public void setOutboundPacketsDroppedAggregate(Double count, Double sum)
{
	this._outboundPacketsDropped = new SampleMetric(count, sum);
}

/**
 * Submit a total aggregate for the outboundPacketsDropped. count, sum, sum of squares, minimum, maximum are set.
 * 
 * @param count is the number of sample values.
 * @param sum is the sum of all sample values.
 * @param sum_of_squares is the sum of the squared sample values.
 * @param minimum is the minimum value for the sync window.
 * @param maximum is the maximum value for the sync window.
 */
public void setOutboundPacketsDroppedAggregate(Double count, Double sum, Double sum_of_squares, Double minimum, Double maximum)
{
	this._outboundPacketsDropped = new SampleMetric(count, sum, sum_of_squares, minimum, maximum);
}

/**
 * Set the inboundErrors property, with this kind of property a collector can submit aggregate values.
 * This property takes a {@link SampleMetric} object.
 */
public void setInboundErrors(SampleMetric inboundErrors)
{
	this._inboundErrors = inboundErrors;
}

/**
* Get the sample value for the inboundErrors property.
* This method returns the raw sample value as a double of the double property. 
* If no value is set, null is returned.
*/
public Double getInboundErrors()
{
	if(this._inboundErrors==null){return null;}
	return this._inboundErrors.getValue();
}
/**
 * Get the aggregate object for the inboundErrors property, which is implicitly defined by the call to setInboundErrors().
 */
public SampleMetric getInboundErrorsAggregate()
{
	return this._inboundErrors;
}


/**
 * Set the inboundErrors property, with this kind of property a collector can submit sample values.
 * This property takes a double object.
 */
public void setInboundErrors(Double value)
{
	if(value==null){
	    this._inboundErrors = null;	
	}else{
        this._inboundErrors = new SampleMetric(value);
	}
}


/**
 * Submit a partial aggregate for the inboundErrors. Only the count and sum value for the sync window are provided.
 * 
 * @param count is the number of sample values.
 * @param sum is the sum of all sample values.
 */
public void setInboundErrorsAggregate(Double count, Double sum)
{
	this._inboundErrors = new SampleMetric(count, sum);
}

/**
 * Submit a total aggregate for the inboundErrors. count, sum, sum of squares, minimum, maximum are set.
 * 
 * @param count is the number of sample values.
 * @param sum is the sum of all sample values.
 * @param sum_of_squares is the sum of the squared sample values.
 * @param minimum is the minimum value for the sync window.
 * @param maximum is the maximum value for the sync window.
 */
public void setInboundErrorsAggregate(Double count, Double sum, Double sum_of_squares, Double minimum, Double maximum)
{
	this._inboundErrors = new SampleMetric(count, sum, sum_of_squares, minimum, maximum);
}

/**
 * Set the outboundErrors property, with this kind of property a collector can submit aggregate values.
 * This property takes a {@link SampleMetric} object.
 */
public void setOutboundErrors(SampleMetric outboundErrors)
{
	this._outboundErrors = outboundErrors;
}

/**
* Get the sample value for the outboundErrors property.
* This method returns the raw sample value as a double of the double property. 
* If no value is set, null is returned.
*/
public Double getOutboundErrors()
{
	if(this._outboundErrors==null){return null;}
	return this._outboundErrors.getValue();
}
/**
 * Get the aggregate object for the outboundErrors property, which is implicitly defined by the call to setOutboundErrors().
 */
public SampleMetric getOutboundErrorsAggregate()
{
	return this._outboundErrors;
}


/**
 * Set the outboundErrors property, with this kind of property a collector can submit sample values.
 * This property takes a double object.
 */
public void setOutboundErrors(Double value)
{
	if(value==null){
	    this._outboundErrors = null;	
	}else{
        this._outboundErrors = new SampleMetric(value);
	}
}


/**
 * Submit a partial aggregate for the outboundErrors. Only the count and sum value for the sync window are provided.
 * 
 * @param count is the number of sample values.
 * @param sum is the sum of all sample values.
 */
public void setOutboundErrorsAggregate(Double count, Double sum)
{
	this._outboundErrors = new SampleMetric(count, sum);
}

/**
 * Submit a total aggregate for the outboundErrors. count, sum, sum of squares, minimum, maximum are set.
 * 
 * @param count is the number of sample values.
 * @param sum is the sum of all sample values.
 * @param sum_of_squares is the sum of the squared sample values.
 * @param minimum is the minimum value for the sync window.
 * @param maximum is the maximum value for the sync window.
 */
public void setOutboundErrorsAggregate(Double count, Double sum, Double sum_of_squares, Double minimum, Double maximum)
{
	this._outboundErrors = new SampleMetric(count, sum, sum_of_squares, minimum, maximum);
}

/**
 * Set the outputQueueLength property, with this kind of property a collector can submit aggregate values.
 * This property takes a {@link SampleMetric} object.
 */
public void setOutputQueueLength(SampleMetric outputQueueLength)
{
	this._outputQueueLength = outputQueueLength;
}

/**
* Get the sample value for the outputQueueLength property.
* This method returns the raw sample value as a double of the double property. 
* If no value is set, null is returned.
*/
public Double getOutputQueueLength()
{
	if(this._outputQueueLength==null){return null;}
	return this._outputQueueLength.getValue();
}
/**
 * Get the aggregate object for the outputQueueLength property, which is implicitly defined by the call to setOutputQueueLength().
 */
public SampleMetric getOutputQueueLengthAggregate()
{
	return this._outputQueueLength;
}


/**
 * Set the outputQueueLength property, with this kind of property a collector can submit sample values.
 * This property takes a double object.
 */
public void setOutputQueueLength(Double value)
{
	if(value==null){
	    this._outputQueueLength = null;	
	}else{
        this._outputQueueLength = new SampleMetric(value);
	}
}


/**
 * Submit a partial aggregate for the outputQueueLength. Only the count and sum value for the sync window are provided.
 * 
 * @param count is the number of sample values.
 * @param sum is the sum of all sample values.
 */
public void setOutputQueueLengthAggregate(Double count, Double sum)
{
	this._outputQueueLength = new SampleMetric(count, sum);
}

/**
 * Submit a total aggregate for the outputQueueLength. count, sum, sum of squares, minimum, maximum are set.
 * 
 * @param count is the number of sample values.
 * @param sum is the sum of all sample values.
 * @param sum_of_squares is the sum of the squared sample values.
 * @param minimum is the minimum value for the sync window.
 * @param maximum is the maximum value for the sync window.
 */
public void setOutputQueueLengthAggregate(Double count, Double sum, Double sum_of_squares, Double minimum, Double maximum)
{
	this._outputQueueLength = new SampleMetric(count, sum, sum_of_squares, minimum, maximum);
}

/**
 * Returns a textual representation of this topology object. 
 *
 * @return A string representation of this topology object
 */
public String toString()
{
	StringBuilder builder = new StringBuilder();
	builder.append("[");
	builder.append(NODE_NAME);
	builder.append("@");
	// The hash code comes from the random node id, so this text differs between instances that
	// have the same name.
	builder.append(String.valueOf(this.hashCode() ));
	builder.append(" extends ");
	builder.append( "HostComponent" );
	builder.append(", ");
	builder.append("name");
	builder.append("=");
	builder.append(this.getName()    );
	builder.append("]");
	return builder.toString();
}

/** Clone method for internal use only. Clones only identity properties. */
protected java.lang.Object __cloneIdOnly()
{
	// The clone gets its own fresh NODE_ID, so it is never equal to this object. Only name and
	// host are carried over, and every other property starts unset.
	return new NetworkInterface(this.getName(),this.getHost()   );
}

}
