#!/usr/bin/env python3
"""Android part of the Maven build, run in generate-sources.

Unpacks the libraries' .aar files (classes into target/classes, test aars into target/test-classes),
copies their resources with the rewrites Debian's aapt (aapt1) needs, packages the app's and the
libraries' resources with aapt into target/resources.ap_ (read by Robolectric), writes the app's R
and one R per library package, and stages the sources that the pom does not exclude.

Usage: android_res.py BASEDIR TARGET "EXCLUDED PATHS"
"""
import os, re, shutil, subprocess, sys, zipfile

APP_PACKAGE = "com.alvolor.all.languages.image.voice.text.translator"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Framework attribute that aapt1 with the API 29 framework lacks, put back into the R classes.
LSTAR_ID = 0x01010647
HOLDERS = [("resources.Layouts", "layout"), ("resources.LayoutIds", "layout"), ("resources.ViewIds", "id"),
           ("resources.StringIds", "string"), ("app.resources.AppColors", "color")]

base, target, excluded = sys.argv[1], sys.argv[2], sys.argv[3].split()
work = os.path.join(target, "android")
classes = os.path.join(target, "classes")
test_classes = os.path.join(target, "test-classes")


def unzip_classes(jar_bytes_or_path, dest):
    with zipfile.ZipFile(jar_bytes_or_path) as z:
        for name in z.namelist():
            if name.endswith("/") or (name.startswith("META-INF/") and not name.endswith(".kotlin_module")):
                continue
            z.extract(name, dest)


def unpack(aar, dest_classes):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(work, "aar", name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
    for jar in [os.path.join(out, "classes.jar")] + [
            os.path.join(out, "libs", j) for j in sorted(os.listdir(os.path.join(out, "libs")))
            if j.endswith(".jar")] if os.path.isdir(os.path.join(out, "libs")) else [os.path.join(out, "classes.jar")]:
        if os.path.isfile(jar):
            unzip_classes(jar, dest_classes)
    return out


def qualifier_too_new(folder):
    m = re.search(r"-v(\d+)$", folder)
    return m is not None and int(m.group(1)) > 29


def rewrite_values(text, macros):
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<macro name=\"[^\"]+\">[^<]*</macro>\s*", "", text)

    def styleable(m):
        body = re.sub(r"<attr [^>]*name=\"android:[^>]*>",
                      lambda a: re.sub(r"\s+format=\"[^\"]*\"", "", a.group(0)), m.group(0))
        return re.sub(r"\s*<attr name=\"android:lStar\"\s*/>", "", body)
    text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    return text


def copy_res(src, dest):
    """Copies one library's res folder, rewritten for aapt1."""
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(src, folder)):
                with open(os.path.join(src, folder, f), encoding="utf-8") as fh:
                    for k, v in re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", fh.read()):
                        macros[k] = v.strip()
    for folder in sorted(os.listdir(src)):
        if qualifier_too_new(folder):
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dest, folder, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            with open(s, encoding="utf-8") as fh:
                text = fh.read()
            text = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros[m.group(1)], text)
            if folder.startswith("values"):
                text = rewrite_values(text, macros)
            elif folder.startswith("layout"):
                text = re.sub(r"\"@id/", "\"@+id/", text)
            with open(d, "w", encoding="utf-8") as fh:
                fh.write(text)


def parse_symbols(path):
    """Reads an R.txt: (type, name) -> (java type, value text)."""
    table = {}
    with open(path) as fh:
        for line in fh:
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) == 4:
                table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def styleable_array(value):
    return [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", value)]


def add_lstar(rows):
    """Puts android:lStar back into the ColorStateListItem styleable that core's classes read."""
    values = dict((name, value) for name, _, value in rows)
    if "ColorStateListItem" not in values or "ColorStateListItem_android_lStar" in values:
        return rows
    old = styleable_array(values["ColorStateListItem"])
    arr = sorted(old + [LSTAR_ID])
    out = []
    for name, jtype, value in rows:
        if name == "ColorStateListItem":
            value = "{ " + ", ".join("0x%08x" % v for v in arr) + " }"
        elif name.startswith("ColorStateListItem_"):
            value = str(arr.index(old[int(value)]))
        out.append((name, jtype, value))
    return out + [("ColorStateListItem_android_lStar", "int", str(arr.index(LSTAR_ID)))]


def java_rows(symbols, table, rtype):
    rows = []
    for (t, name), (jtype, value) in symbols.items():
        if t != rtype:
            continue
        if (t, name) in table:
            jtype, value = table[(t, name)]
        else:
            value = "{ }" if jtype == "int[]" else "0" if t == "styleable" else "0x7fff0000"
        rows.append((name, jtype, value))
    return sorted(add_lstar(rows) if rtype == "styleable" else rows)


def write_class(qualified, body, dest):
    package, name = qualified.rsplit(".", 1)
    path = os.path.join(dest, *package.split("."), name + ".java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as out:
        out.write("package %s;\n\npublic final class %s {\n%s}\n" % (package, name, body))


def fields(rows, indent):
    return "".join("%spublic static final %s %s = %s;\n" % (indent, j, n, v) for n, j, v in rows)


def write_r(package, symbols, table, dest):
    """Writes package.R with the symbols listed, valued from the packaged table."""
    body = ""
    for rtype in sorted(set(t for t, _ in symbols)):
        body += "  public static final class %s {\n%s  }\n" % (rtype, fields(java_rows(symbols, table, rtype), "    "))
    write_class(package + ".R", body, dest)


def stage_sources():
    src = os.path.join(base, "src", "main", "java")
    staged = os.path.join(target, "staged-src")
    shutil.rmtree(staged, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src).replace(os.sep, "/")
            if any(rel == e or (e.endswith("/") and rel.startswith(e)) for e in excluded):
                continue
            os.makedirs(os.path.join(staged, os.path.dirname(rel)), exist_ok=True)
            shutil.copyfile(os.path.join(root, f), os.path.join(staged, rel))


def main():
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    res_dirs, libraries = [], []
    for aar in sorted(os.listdir(os.path.join(target, "test-aar"))):
        unpack(os.path.join(target, "test-aar", aar), test_classes)
    for aar in sorted(os.listdir(os.path.join(target, "aar"))):
        out = unpack(os.path.join(target, "aar", aar), classes)
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as fh:
            package = re.search(r"package=\"([^\"]+)\"", fh.read()).group(1)
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            dest = os.path.join(work, "res", aar[:-4])
            if not os.path.isdir(dest):
                copy_res(res, dest)
            res_dirs.append(dest)
        rtxt = os.path.join(out, "R.txt")
        if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
            libraries.append((package, rtxt))

    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols_dir = os.path.join(work, "symbols")
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
           "--min-sdk-version", "24", "--target-sdk-version", "34",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-S", os.path.join(base, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-J", symbols_dir, "--output-text-symbols", symbols_dir, "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    table = parse_symbols(os.path.join(symbols_dir, "R.txt"))
    write_r(APP_PACKAGE, table, table, gen)
    # The app's R under the other names its code reads it by.
    for holder, rtype in HOLDERS:
        write_class(holder, fields(java_rows(table, table, rtype), "  "), gen)
    written = {APP_PACKAGE}
    for package, rtxt in libraries:
        if package not in written:
            written.add(package)
            write_r(package, parse_symbols(rtxt), table, gen)
    stage_sources()


main()
