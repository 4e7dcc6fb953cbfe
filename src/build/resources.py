#!/usr/bin/env python3
"""Build step run by Maven in generate-sources: unpacks the AAR dependencies (their classes into
target/classes), links the app's and the libraries' resources with aapt, writes an R class for the
app and for each library, and tells Robolectric where the manifest and the resources are.

usage: resources.py TARGET_DIR   (run from the project's root)
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.abspath('src/main/AndroidManifest.xml')
target = os.path.abspath(sys.argv[1])
classes = os.path.join(target, 'classes')
r_dir = os.path.join(target, 'generated-sources', 'r')


def patch(res):
    """Rewrites what aapt1 (Android 10's) cannot read in a library's resources."""
    for d in glob.glob(res + '/*-v*'):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(d)
    for f in glob.glob(res + '/values*/*.xml') + glob.glob(res + '/layout*/*.xml'):
        text = old = open(f, encoding='utf-8').read()
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
        text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
        text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                      r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        if '/layout' in f:
            text = text.replace('"@id/', '"@+id/')
        if text != old:
            open(f, 'w', encoding='utf-8').write(text)


def unpack(aar):
    out = os.path.join(target, 'aar', os.path.basename(aar)[:-4])
    if not os.path.isdir(out):
        zipfile.ZipFile(aar).extractall(out)
        for jar in glob.glob(out + '/classes.jar') + glob.glob(out + '/libs/*.jar'):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes)
        if os.path.isdir(out + '/res'):
            patch(out + '/res')
    return out


def symbols(path):
    """(type, name) -> (java type, value) from an R.txt."""
    table = {}
    for line in open(path, encoding='utf-8'):
        kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
        table[(rtype, name)] = (kind, value)
    return table


libraries = [unpack(a) for a in sorted(glob.glob(os.path.join(target, 'aars', '*.aar')))]
res_dirs = [l + '/res' for l in libraries if os.path.isdir(l + '/res')]
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--output-text-symbols', target,
           '-M', MANIFEST, '-I', FRAMEWORK, '-S', 'src/main/res']
for res in res_dirs:
    command += ['-S', res]
command += ['-J', r_dir, '-F', os.path.join(target, 'resources.ap_')]
os.makedirs(r_dir, exist_ok=True)
subprocess.run(command, check=True)

# Each library's R holds the entries its R.txt names, with the values the app's link gave them.
linked = symbols(os.path.join(target, 'R.txt'))
packages = {}
for lib in libraries:
    if not os.path.exists(lib + '/R.txt'):
        continue
    package = re.search(r'package="([^"]+)"', open(lib + '/AndroidManifest.xml', encoding='utf-8').read()).group(1)
    entries = packages.setdefault(package, {})
    for key in symbols(lib + '/R.txt'):
        if key in linked:
            entries[key] = linked[key]
for package, entries in packages.items():
    lines = ['package %s;' % package, 'public final class R {']
    for rtype in sorted({t for t, _ in entries}):
        lines.append('  public static final class %s {' % rtype)
        for (t, name), (kind, value) in sorted(entries.items()):
            if t == rtype:
                lines.append('    public static final %s %s = %s;' % (kind, name, value))
        lines.append('  }')
    lines.append('}')
    out = os.path.join(r_dir, *package.split('.'))
    os.makedirs(out, exist_ok=True)
    open(os.path.join(out, 'R.java'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')

config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
open(os.path.join(config, 'test_config.properties'), 'w').write(
    'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.quaremex.riceweather\n'
    % (MANIFEST, os.path.join(target, 'resources.ap_')))
