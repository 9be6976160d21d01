/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (androidx.work, not served). */
package androidx.work.impl;

public class WorkDatabase_Impl {
}
