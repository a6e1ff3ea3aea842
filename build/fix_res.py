#!/usr/bin/env python3
"""Makes an AAR's res readable by Debian's aapt, which is older than it: plain <id> tags become
<item type="id">, the android:lStar attribute the framework here lacks is dropped, layouts declare the ids they
name before their views, android
attributes lose the format a styleable gives them, and macros are replaced by their values, fractions are typed as such, and folders past API 29 go."""
import os, re, shutil, sys

res = sys.argv[1]
# Folders for API levels above the framework here (29) name what it lacks: Robolectric falls back
# to the lower ones.
for d in os.listdir(res):
    v = re.search(r'-v(\d+)(-|$)', d)
    if v and int(v.group(1)) > 29:
        shutil.rmtree(os.path.join(res, d))
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
macros = {}
texts = {}
for path in files:
    with open(path, encoding='utf-8') as f:
        texts[path] = f.read()
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', texts[path]):
        macros[name] = value.strip()
for path, text in texts.items():
    new = text
    if os.path.basename(os.path.dirname(path)).startswith('values'):
        new = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<id name="([^"]*)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', new)
        new = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', new)
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
    elif os.path.basename(os.path.dirname(path)).startswith('layout'):
        new = new.replace('"@id/', '"@+id/')
    if macros:
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
    if new != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(new)
