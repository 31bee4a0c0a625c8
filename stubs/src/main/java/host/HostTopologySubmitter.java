/*
 * Stand-in for the monitoring host's topology submitter: records the tree built through its nodes
 * and values and, on submit, prints it as an indented text tree and keeps that text.
 */
package host;

import com.quest.glue.api.services.TopologyDataSubmissionService3;
import com.quest.glue.api.services.TopologyNode;
import com.quest.glue.api.services.TopologyValue;
import com.quest.glue.api.services.UnitService;

import java.util.ArrayList;
import java.util.List;

public class HostTopologySubmitter implements TopologyDataSubmissionService3.TopologySubmitter3 {
    /** The text of each submission so far. */
    public final List<String> submissions = new ArrayList<>();
    private final List<Node> mTopLevelNodes = new ArrayList<>();
    private String mFormat;

    public void setTopologyFormat(String format) {
        mFormat = format;
    }

    public TopologyNode createTopLevelNode(String name, long frequency) {
        Node node = new Node(name);
        node.mFrequency = frequency;
        mTopLevelNodes.add(node);
        return node;
    }

    public void submit(long timestamp) {
        record(timestamp);
    }

    public TopologyDataSubmissionService3.VerifiedSubmission3 submitVerified(long timestamp) {
        return new Verified(record(timestamp));
    }

    /** Prints and keeps the tree built since the last submission. */
    private String record(long timestamp) {
        StringBuilder text = new StringBuilder();
        text.append("topology format ").append(mFormat).append(", timestamp ").append(timestamp).append('\n');
        for (Node node : mTopLevelNodes) {
            node.print(text, "");
        }
        mTopLevelNodes.clear();
        submissions.add(text.toString());
        System.out.print(text);
        return text.toString();
    }

    /** The answer to a verified submission: the text that was submitted. */
    public record Verified(String text) implements TopologyDataSubmissionService3.VerifiedSubmission3 {
    }

    private interface Printable {
        void print(StringBuilder text, String indent);
    }

    private static final class Node implements TopologyNode, Printable {
        private final String mName;
        private final List<Printable> mChildren = new ArrayList<>();
        private Long mFrequency;
        private String mTypeHint;
        private String mId;
        private String mRefId;
        private boolean mIdentity;
        private boolean mReplace;

        Node(String name) {
            mName = name;
        }

        public TopologyNode createNode(String name) {
            Node node = new Node(name);
            mChildren.add(node);
            return node;
        }

        public TopologyValue createValue(String name) {
            Value value = new Value(name);
            mChildren.add(value);
            return value;
        }

        public void setId(String id) {
            mId = id;
        }

        public void setRefId(String refId) {
            mRefId = refId;
        }

        public void setTypeHint(String typeHint) {
            mTypeHint = typeHint;
        }

        public void setIsIdentity(boolean isIdentity) {
            mIdentity = isIdentity;
        }

        public void setReplace(boolean replace) {
            mReplace = replace;
        }

        public void print(StringBuilder text, String indent) {
            text.append(indent).append(mName);
            if (mFrequency != null) text.append(" frequency=").append(mFrequency);
            if (mTypeHint != null) text.append(" [").append(mTypeHint).append(']');
            if (mId != null) text.append(" id=").append(mId);
            if (mRefId != null) text.append(" ref=").append(mRefId);
            if (mIdentity) text.append(" identity");
            if (mReplace) text.append(" replace");
            text.append('\n');
            for (Printable child : mChildren) {
                child.print(text, indent + "  ");
            }
        }
    }

    private static final class Value implements TopologyValue, Printable {
        private final String mName;
        private java.lang.Object mValue;
        private UnitService.Unit mUnit;
        private boolean mIdentity;

        Value(String name) {
            mName = name;
        }

        public void setSampleValue(java.lang.Object value) {
            mValue = value;
        }

        public void setSampleValue(Number value, UnitService.Unit unit) {
            mValue = value;
            mUnit = unit;
        }

        public void setIsIdentity(boolean isIdentity) {
            mIdentity = isIdentity;
        }

        public void print(StringBuilder text, String indent) {
            text.append(indent).append(mName).append(" = ").append(mValue);
            if (mUnit != null) text.append(' ').append(mUnit.getName());
            if (mIdentity) text.append(" identity");
            text.append('\n');
        }
    }
}
