/*
 * Represents a class type with optional bound type parameters and renders it in two forms. The
 * first is a JVM-style descriptor such as Ljava/util/List<Ljava/lang/String;>;, and the second is
 * a readable name such as java.util.List<java.lang.String>. Both renderers read rawType and
 * bindings from SignatureBase and recurse into each bound parameter, so nested generics render
 * depth-first. Equality compares the exact runtime class, the raw type and the bindings.
 */
package com.ixvonix.lib;

public final class ClassTypeSignature extends SignatureBase
{
    private static final long serialVersionUID = 1L;

    /**
     * Uses TypeBindings.EMPTY, so both renderers emit no angle brackets for this instance.
     */
    public ClassTypeSignature(Class<?> raw) {
        super(raw, TypeBindings.EMPTY);
    }

    public static ClassTypeSignature of(Class<?> c) {
        return new ClassTypeSignature(c, null);
    }

    @Override
    public final StringBuilder appendDescriptor(StringBuilder sb)
    {
        Class<?> cls = this.rawType;

        // Primitives map to their one-letter descriptor codes (int to I, long to J, boolean to Z).
        // They return at once, with no type arguments and no trailing semicolon.
        if (cls.isPrimitive()) {
            if (cls == Boolean.TYPE) {
                sb.append('Z');
            } else if (cls == Byte.TYPE) {
                sb.append('B');
            } else if (cls == Short.TYPE) {
                sb.append('S');
            } else if (cls == Character.TYPE) {
                sb.append('C');
            } else if (cls == Integer.TYPE) {
                sb.append('I');
            } else if (cls == Long.TYPE) {
                sb.append('J');
            } else if (cls == Float.TYPE) {
                sb.append('F');
            } else if (cls == Double.TYPE) {
                sb.append('D');
            } else if (cls == Void.TYPE) {
                sb.append('V');
            } else {
                throw new IllegalStateException("Unrecognized primitive type: "+cls.getName());
            }
            return sb;
        } else {
            sb.append('L');
            String name = cls.getName();
            // Dots become slashes, so java.util.Map renders as Ljava/util/Map, and a nested class
            // keeps its $ separator, as in Ljava/util/Map$Entry.
            for (int i = 0, len = name.length(); i < len; ++i) {
                char c = name.charAt(i);
                if (c == '.') c = '/';
                sb.append(c);
            }
        }
        // type parameters, if any, go between angle brackets
        TypeBindings bindings = this.bindings;
        int count = bindings.types.length;
        if (count > 0) {
            sb.append('<');
            for (int i = 0; i < count; ++i) {
                TypeSignature param = i < bindings.types.length ? bindings.types[i] : null;
                // Each parameter appends its own full descriptor, so a String argument contributes
                // Ljava/lang/String; inside the brackets with no separator.
                sb = param.appendDescriptor(sb);
            }
            sb.append('>');
        }
        // The semicolon closes the class descriptor after any type arguments.
        sb.append(';');
        return sb;
    }

    @Override
    public final String toSignatureString() {
        StringBuilder sb = new StringBuilder();
        // Uses the binary name with dots, unlike the slash form used by appendDescriptor.
        sb.append(rawType.getName());
        TypeBindings bindings = this.bindings;
        int count = bindings.types.length;
        if (count > 0) {
            sb.append('<');
            for (int i = 0; i < count; ++i) {
                TypeSignature param = i < bindings.types.length ? bindings.types[i] : null;
                // Arguments are separated by a comma with no space, giving for example
                // java.util.Map<java.lang.String,java.lang.Integer>.
                if (i > 0) {
                    sb.append(',');
                }
                sb.append(((SignatureBase) param).toSignatureString());
            }
            sb.append('>');
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o)
    {
        if (!(o == this)) {
            if (o == null) {
                return false;
            }

            // Requires the identical runtime class, so another SignatureBase subclass with the
            // same raw type is never equal.
            if (o.getClass() != getClass()) return false;
            ClassTypeSignature other = (ClassTypeSignature) o;
            if (other.rawType != rawType) return false;
            return this.bindings.equals(other.bindings);
        }
        return true;
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder(40);
        // Produces, for example, [simple type, class java.lang.String].
        sb.append("[simple type, class ").append(toSignatureString()).append(']');
        return sb.toString();
    }

    public ClassTypeSignature(Class<?> raw, TypeBindings bindings) {
        super(raw, bindings);
    }
}
