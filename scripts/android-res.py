#!/usr/bin/env python3
"""Android resource step of the Maven build (generate-sources).

Unpacks every AAR that target/aars holds: its classes.jar and libs/*.jar go into
target/classes (so they are on every class path; test-scope AARs from target/test-aars go
into target/test-classes), its res/ is rewritten into a form
Debian's aapt v1 accepts. aapt then writes R.java for the app and every library package
into target/generated-sources/r and the compiled resources into target/resources.ap_,
and Robolectric is pointed at them through com/android/tools/test_config.properties.

Usage: android-res.py <app package>   (run from the project's root)
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = sys.argv[1]
TARGET = os.path.abspath("target")
AARS = os.path.join(TARGET, "aars")
TEST_AARS = os.path.join(TARGET, "test-aars")
WORK = os.path.join(TARGET, "aar-unpacked")
GEN = os.path.join(TARGET, "generated-sources", "r")
CLASSES = os.path.join(TARGET, "classes")
TEST_CLASSES = os.path.join(TARGET, "test-classes")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.abspath("src/main/AndroidManifest.xml")
APP_RES = os.path.abspath("src/main/res")
AP = os.path.join(TARGET, "resources.ap_")


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK],
                         capture_output=True, text=True, check=True).stdout
    return set(re.findall(r"android:attr/(\w+)", out))


def unpack_jars(aar, dest, classes=CLASSES):
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    jars = [os.path.join(dest, "classes.jar")]
    libs = os.path.join(dest, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module.
                    if (name.endswith(".class") and not name.startswith("META-INF/")) or name.endswith(".kotlin_module"):
                        z.extract(name, classes)


def rewrite_values(text, known_attrs, macros):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<macro\s+name=\"[^\"]+\"\s*>[^<]*</macro>", "", text)
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    text = re.sub(r"<attr\s+format=\"[^\"]*\"\s+name=\"(android:[^\"]+)\"", r'<attr name="\1"', text)
    text = re.sub(r"<attr\s+name=\"(android:[^\"]+)\"\s+format=\"[^\"]*\"", r'<attr name="\1"', text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\">([^<]*%)</dimen>",
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def attr_ref(m):
        name = m.group(1)
        if name in known_attrs:
            return m.group(0)
        return '<attr name="android_%s" format="reference"/>' % name
    text = re.sub(r"<attr\s+name=\"android:(\w+)\"\s*/>", attr_ref, text)

    def style_item(m):
        return m.group(0) if m.group(1) in known_attrs else ""
    text = re.sub(r"<item\s+name=\"android:(\w+)\"[^>]*>[^<]*</item>", style_item, text)
    return text


def qualifier_too_new(dirname):
    m = re.search(r"-v(\d+)", dirname)
    return m is not None and int(m.group(1)) >= 30


def rewrite_res(src, dest, known_attrs):
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml"):
                with open(os.path.join(root, f), encoding="utf-8") as fh:
                    for name, value in re.findall(r"<macro\s+name=\"([^\"]+)\"\s*>([^<]*)</macro>", fh.read()):
                        macros[name] = value.strip()
    for d in os.listdir(src):
        if qualifier_too_new(d):
            continue
        for root, _, files in os.walk(os.path.join(src, d)):
            rel = os.path.relpath(root, src)
            os.makedirs(os.path.join(dest, rel), exist_ok=True)
            for f in files:
                s, t = os.path.join(root, f), os.path.join(dest, rel, f)
                if not f.endswith(".xml"):
                    shutil.copyfile(s, t)
                    continue
                with open(s, encoding="utf-8") as fh:
                    text = fh.read()
                if d.startswith("values"):
                    text = rewrite_values(text, known_attrs, macros)
                else:
                    for name, value in macros.items():
                        text = text.replace("@macro/" + name, value)
                    text = re.sub(r"<item\s+name=\"android:(\w+)\"[^>]*>[^<]*</item>",
                                  lambda m: m.group(0) if m.group(1) in known_attrs else "", text)
                if d.startswith("layout"):
                    text = text.replace('"@id/', '"@+id/')
                with open(t, "w", encoding="utf-8") as fh:
                    fh.write(text)


def main():
    known_attrs = framework_attrs()
    shutil.rmtree(WORK, ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    res_dirs, packages = [], []
    for aar in sorted(os.listdir(AARS)):
        if not aar.endswith(".aar"):
            continue
        dest = os.path.join(WORK, aar[:-4])
        unpack_jars(os.path.join(AARS, aar), dest)
        with open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8") as fh:
            package = re.search(r"package=\"([^\"]+)\"", fh.read()).group(1)
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res):
            fixed = os.path.join(dest, "res-aapt")
            rewrite_res(res, fixed, known_attrs)
            res_dirs.append(fixed)
            if package not in packages:
                packages.append(package)
    if os.path.isdir(TEST_AARS):
        for aar in sorted(os.listdir(TEST_AARS)):
            if aar.endswith(".aar"):
                unpack_jars(os.path.join(TEST_AARS, aar), os.path.join(WORK, "test", aar[:-4]), TEST_CLASSES)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", GEN, "-M", MANIFEST,
           "-S", APP_RES]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["-I", FRAMEWORK, "-F", AP, "--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)
    config = os.path.join(TEST_CLASSES, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as fh:
        fh.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                 % (AP, MANIFEST, APP_PACKAGE))


if __name__ == "__main__":
    main()
