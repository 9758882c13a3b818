/*
 * Checks a list of component registrations for duplicate required providers and for dependency
 * cycles. It first maps each provided interface, keyed with an optional flag, to the nodes that
 * provide it. It then links the nodes through their dependencies. Finally it peels off nodes with
 * no remaining dependencies, Kahn-style; if some nodes are left over, a DependencyCycleException
 * names the components still linked on both sides.
 */
package unnamed;

import com.google.firebase.components.DependencyCycleException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DependencyGraphValidator {

    /**
     * Example: A provides X, and B provides Y and depends on X. B then lists A in dependents, and
     * A lists B in dependencies. B starts as a root; removing it empties A's set, so both are
     * visited and 2 equals the size, so the method returns. If A also depended on Y, neither node
     * would start empty, visited would stay 0, and both would be reported.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void validateGraph(ArrayList<ComponentRegistration<?>> components) {
        Map<ComponentKey, Set<Node>> keyToNodeMap = new HashMap<>(components.size());
        for (ComponentRegistration<?> component : components) {
            Node node = new Node(component);
            for (ComponentProvider<?> anInterface : component.providedInterfaces) {
                // Only type 0 counts as required; those keys are stored with optional false.
                boolean required = component.type == 0;
                ComponentKey key = new ComponentKey(anInterface, !required);
                if (!keyToNodeMap.containsKey(key)) {
                    keyToNodeMap.put(key, new HashSet<Node>());
                }
                Set<Node> nodes = keyToNodeMap.get(key);
                // A required key accepts only one provider; optional keys collect any number. A
                // second required provider triggers StateFormatter.fail, and the method returns
                // without checking for cycles.
                if (nodes.isEmpty() || !required) {
                    nodes.add(node);
                } else {
                    StateFormatter.fail("Multiple components provide ", anInterface, ".");
                    return;
                }
            }
        }
        for (Set<Node> nodes : keyToNodeMap.values()) {
            for (Node node : nodes) {
                for (ComponentDependency<?> dependency : node.component.dependencies) {
                    // Only dependencies with injection 0 take part in the cycle check.
                    if (dependency.injection != 0) {
                        continue;
                    }
                    // The lookup key is optional only when the dependency type is 2, so it matches
                    // providers registered under the same optional flag.
                    ComponentKey key = new ComponentKey(dependency.target, dependency.type == 2);
                    Set<Node> dependencyNodes = keyToNodeMap.get(key);
                    // A dependency with no registered provider is skipped rather than reported.
                    if (dependencyNodes == null) {
                        continue;
                    }
                    for (Node dependencyNode : dependencyNodes) {
                        // Both sides are linked so that each node knows which nodes it waits on
                        // and which nodes to release.
                        node.dependents.add(dependencyNode);
                        dependencyNode.dependencies.add(node);
                    }
                }
            }
        }

        // One Node can sit under several keys when its component provides several interfaces; the
        // set keeps it once, because Node uses identity equality.
        Set<Node> allNodes = new HashSet<>();
        for (Set<Node> list : keyToNodeMap.values()) {
            allNodes.addAll(list);
        }

        Set<Node> roots = new HashSet<>();
        int visited = 0;

        for (Node node : allNodes) {
            if (node.dependencies.isEmpty()) {
                roots.add(node);
            }
        }
        // Each removed node releases the nodes that waited on it; a node becomes a root once its
        // dependencies set is empty.
        while (!roots.isEmpty()) {
            Node node = roots.iterator().next();
            roots.remove(node);
            visited++;

            for (Node dep : node.dependents) {
                dep.dependencies.remove(node);
                if (dep.dependencies.isEmpty()) {
                    roots.add(dep);
                }
            }
        }
        // Every component was peeled off, so there is no cycle.
        if (visited == components.size()) {
            return;
        }

        List<ComponentRegistration<?>> cyclicComponentNotes = new ArrayList<>();

        // Leftover nodes with links on both sides are reported. Nodes only downstream of a cycle,
        // which have no dependents, are left out.
        for (Node node : allNodes) {
            if (!node.dependencies.isEmpty() && !node.dependents.isEmpty()) {
                cyclicComponentNotes.add(node.component);
            }
        }
        throw new DependencyCycleException(
                "Dependency cycle detected: " + Arrays.toString(cyclicComponentNotes.toArray()));
    }

    public static final class Node {
        public final HashSet<Node> dependents = new HashSet<>();
        public final HashSet<Node> dependencies = new HashSet<>();
        public final ComponentRegistration<?> component;

        public Node(ComponentRegistration<?> componentRegistration) {
            this.component = componentRegistration;
        }
    }

    /**
     * Map key pairing a provided interface with the optional flag, so the same interface under
     * optional true and false forms two different keys.
     */
    public static final class ComponentKey {
        public final ComponentProvider<?> dependency;
        public final boolean optional;

        public ComponentKey(ComponentProvider dependency, boolean optional) {
            this.dependency = dependency;
            this.optional = optional;
        }

        @Override
        public final boolean equals(Object object) {
            if (object instanceof ComponentKey) {
                ComponentKey other = (ComponentKey) object;
                return other.dependency.equals(this.dependency) && other.optional == this.optional;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Combines both fields, matching equals, so equal keys land in the same hash bucket.
            return ((this.dependency.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.optional)
                    .hashCode();
        }
    }
}
