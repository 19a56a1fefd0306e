"""Resource helper steps for aapt.sh (python3, standard library only).

  public   <java src> <app res>                 write <app res>/values/public.xml (pins from the R sources)
  libres   <out dir> <aar dir>...               copy each AAR's res/ into <out dir>/N, fixed for aapt v1
  pins     <java src> <out.xml> <app res> <lib res>...   pins for library names + a pin for every type
  anim     <apk>                                move type anim from 0x13 (where aapt puts it) to 0x01
  rjava    <R.txt> <out dir> <app res> <project pkgs> <lib R.txt=package>...   write the R sources

Ids come from the first commit's R.java / R$x.java files: one value per (type, name), taken from the
files whose type id agrees with the table below (chinese/lib R$attr and widget R$string are off it).
"""
import os, re, sys, struct, zipfile, collections
import xml.etree.ElementTree as ET

TYPE_IDS = {'anim': 0x01, 'animator': 0x02, 'array': 0x03, 'attr': 0x04, 'bool': 0x05, 'color': 0x06,
            'dimen': 0x07, 'drawable': 0x08, 'font': 0x09, 'id': 0x0a, 'integer': 0x0b, 'interpolator': 0x0c,
            'layout': 0x0d, 'mipmap': 0x0e, 'plurals': 0x0f, 'raw': 0x10, 'string': 0x11, 'style': 0x12,
            'xml': 0x14}
ANIM_BUILD = 0x13   # aapt v1 aborts ("First type is not attr!") when type 0x01 is not attr
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool', 'integer': 'integer',
              'style': 'style', 'attr': 'attr', 'plurals': 'plurals', 'array': 'array', 'string-array': 'array',
              'integer-array': 'array', 'drawable': 'drawable', 'fraction': 'fraction', 'id': 'id'}


def first_commit_table(java_src):
    """(type, name) -> id from the R.java / R$x.java sources."""
    votes = collections.defaultdict(collections.Counter)
    for dp, _, files in os.walk(java_src):
        for f in files:
            if f != 'R.java' and not (f.startswith('R$') and f.endswith('.java')):
                continue
            src = open(os.path.join(dp, f), encoding='utf-8').read()
            parts = re.findall(r'class (\w+) \{(.*?)\n\s*\}', src, re.S) if f == 'R.java' else [(f[2:-5], src)]
            for t, body in parts:
                for n, v in re.findall(r'int (\w+)\s*=\s*(-?\d+|0x[0-9a-fA-F]+);', body):
                    v = int(v, 0) & 0xffffffff
                    if (v >> 16) & 0xff == TYPE_IDS.get(t):
                        votes[(t, n)][v] += 1
    return {k: c.most_common(1)[0][0] for k, c in votes.items()}


def defined(res, xml_ids=True):
    """(type, name) pairs a res/ folder defines (styleables left out); style names keep their dots.
    Ids made by @+id in layouts only count with xml_ids: aapt checks <public> before it reads those."""
    out = set()
    for d in sorted(os.listdir(res)):
        t = d.split('-')[0]
        for f in sorted(os.listdir(os.path.join(res, d))):
            p = os.path.join(res, d, f)
            if t != 'values':
                out.add((t, f.split('.')[0]))
                if xml_ids and f.endswith('.xml'):
                    out.update(('id', i) for i in re.findall(r'@\+id/(\w+)', open(p, encoding='utf-8').read()))
                continue
            if f == 'public.xml':
                continue
            for e in ET.parse(p).getroot():
                name = e.get('name') or ''
                if e.tag == 'item':
                    out.add((e.get('type'), name))
                elif e.tag in VALUE_TAGS:
                    out.add((VALUE_TAGS[e.tag], name))
                elif e.tag == 'declare-styleable':
                    out.update(('attr', a.get('name')) for a in e.iter('attr') if ':' not in a.get('name'))
    return out


def public_xml(entries):
    lines = ''.join('    <public type="%s" name="%s" id="0x%08x" />\n' % (t, n, v) for (t, n), v in sorted(entries.items()))
    return '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + lines + '</resources>\n'


def cmd_public(java_src, app_res):
    """Pins for the app's own names: first-commit value, else the next slot after the type's highest."""
    table, pins = first_commit_table(java_src), {}
    names = defined(app_res)
    top = collections.Counter()
    for (t, n), v in table.items():
        top[t] = max(top[t], v & 0xffff)
    for t, n in sorted(names):
        if (t, n.replace('.', '_')) in table:
            pins[(t, n)] = table[(t, n.replace('.', '_'))]
    for t, n in sorted(names):
        if (t, n.replace('.', '_')) not in table and t in TYPE_IDS:
            top[t] = top[t] + 1 if t in top else 0
            pins[(t, n)] = 0x7f000000 | TYPE_IDS[t] << 16 | top[t]
    open(os.path.join(app_res, 'values', 'public.xml'), 'w').write(public_xml(pins))


def cmd_libres(out, *aars):
    """aapt v1 knows the API 29 framework: drop -v30+ folders and android:lStar, inline <macro>s,
    write <id> as <item type="id"> and percent <dimen>s as fraction items, give android: attrs in styleables no format and turn
    forward @id/ references in layouts into @+id/."""
    for i, aar in enumerate(aars):
        src, dst = os.path.join(aar, 'res'), os.path.join(out, str(i))
        os.makedirs(dst)
        macros = {}
        for dp, _, files in os.walk(src):
            for f in files:
                if f.endswith('.xml'):
                    for m in re.finditer(r'<macro name="(\w+)">([^<]*)</macro>', open(os.path.join(dp, f), encoding='utf-8').read()):
                        macros[m[1]] = m[2].strip()
        for d in os.listdir(src):
            v = re.search(r'-v(\d+)', d)
            if v and int(v[1]) > 29:
                continue
            os.makedirs(os.path.join(dst, d))
            for f in os.listdir(os.path.join(src, d)):
                data = open(os.path.join(src, d, f), 'rb').read()
                if f.endswith('.xml'):
                    s = data.decode('utf-8')
                    s = re.sub(r'\s*<macro name="\w+">[^<]*</macro>', '', s)
                    s = re.sub(r'@macro/(\w+)', lambda m: macros[m[1]], s)
                    s = s.replace('"@id/', '"@+id/') if d.startswith('layout') else s
                    s = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
                    s = re.sub(r'<id name="(\w+)"\s*/>', r'<item name="\1" type="id"/>', s)
                    s = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r'<attr \1', s)
                    s = re.sub(r'\s*<item name="android:lStar">[^<]*</item>|\s+android:lStar="[^"]*"|\s*<attr name="android:lStar"\s*/>', '', s)
                    data = s.encode('utf-8')
                open(os.path.join(dst, d, f), 'wb').write(data)


def cmd_pins(java_src, out, app_res, *lib_res):
    """Library names keep their first-commit ids; each type gets a pin, so none lands on the free 0x01."""
    table = first_commit_table(java_src)
    app = defined(app_res)
    names = set().union(*(defined(r, False) for r in lib_res)) - app
    ids = set()   # ids made by @+id and by attr enum/flag values: declared here so that they can be pinned
    for r in lib_res:
        for dp, _, files in os.walk(r):
            for f in files:
                s = open(os.path.join(dp, f), encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
                ids.update(('id', i) for i in re.findall(r'@\+id/(\w+)', s) + re.findall(r'<(?:enum|flag) name="(\w+)"', s))
    ids = {k for k in ids - app - names if k in table}
    names |= ids
    pins = {(t, n): table[(t, n.replace('.', '_'))] for t, n in names if (t, n.replace('.', '_')) in table}
    types = {t for t, _ in app} | {t for t, _ in names}
    pinned = {t for t, _ in pins} | {t for t, _ in app if t in TYPE_IDS}
    spare = iter(range(0x15, 0x7f))
    for t in sorted(types - pinned):
        n = min(n for tt, n in names if tt == t)
        pins[(t, n)] = 0x7f000000 | TYPE_IDS.get(t) << 16 if t in TYPE_IDS else 0x7f000000 | next(spare) << 16
    pins = {k: (v & 0xff00ffff | ANIM_BUILD << 16 if k[0] == 'anim' else v) for k, v in pins.items()}
    items = ''.join('    <item type="id" name="%s" />\n' % n for _, n in sorted(ids))
    open(out, 'w').write(public_xml(pins).replace('<resources>\n', '<resources>\n' + items))


def cmd_anim(apk):
    """Renumber type 0x13 (anim) as 0x01 in resources.arsc and in every binary XML of the apk."""
    def refs(b):   # Res_value {size 8, res0 0, type reference/attribute/dynamic...} pointing into 0x7f13xxxx
        return re.sub(rb'\x08\x00\x00([\x01\x02\x07\x08])(..)\x13\x7f', lambda m: b'\x08\x00\x00' + m[1] + m[2] + b'\x01\x7f', b, flags=re.S)

    def arsc(b):
        b = bytearray(refs(bytes(b)))
        pos = struct.unpack_from('<H', b, 2)[0]
        while pos < len(b):
            typ, hsz, size = struct.unpack_from('<HHI', b, pos)
            if typ == 0x0200:   # package: swap type names 1 and 0x13, renumber the chunks of type 0x13
                type_strings = pos + struct.unpack_from('<I', b, pos + 268)[0]
                offs = type_strings + struct.unpack_from('<H', b, type_strings + 2)[0]
                a, z = offs, offs + 4 * (ANIM_BUILD - 1)
                b[a:a + 4], b[z:z + 4] = b[z:z + 4], b[a:a + 4]
                p = pos + hsz
                while p < pos + size:
                    ct, _, csz = struct.unpack_from('<HHI', b, p)
                    if ct in (0x0201, 0x0202) and b[p + 8] in (1, ANIM_BUILD):
                        b[p + 8] = 1 if b[p + 8] == ANIM_BUILD else ANIM_BUILD
                    p += csz
            pos += size
        return bytes(b)

    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == 'resources.arsc':
                data = arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = refs(data)
            zout.writestr(info, data)
    os.replace(tmp, apk)


def read_rtxt(path):
    """R.txt -> ({(type, name): value}, {styleable: [attr ids]}, {styleable: [(index, index name)]})."""
    ints, arrays, members = collections.OrderedDict(), collections.OrderedDict(), collections.defaultdict(list)
    for line in open(path, encoding='utf-8'):
        kind, t, name, value = line.split(None, 3)
        if kind == 'int[]':   # its index entries follow it
            arrays[name] = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', value)]
        elif t == 'styleable':
            members[next(reversed(arrays))].append((int(value, 0), name))
        else:
            ints[(t, name)] = int(value, 0)
    return ints, arrays, members


def cmd_rjava(rtxt, out, app_res, project_pkgs, *libs):
    """Project packages: holder R (R.id is a field, so no class R$id clashes with the first commit's
    top-level R$id.java files), with the app's own names. Libraries (<R.txt>=<package>): the standard
    nested R with the names of their R.txt; styleables rebuilt from the library's own attrs (framework
    ids as the library lists them, so attrs newer than aapt's framework, like android:lStar, stay)."""
    anim = lambda v: v & 0xff00ffff | 0x010000 if v >> 16 == 0x7f00 | ANIM_BUILD else v
    ints, arrays, members = read_rtxt(rtxt)
    ints = {k: anim(v) for k, v in ints.items()}

    def write(pkg, cls, text):
        d = os.path.join(out, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, cls + '.java'), 'w').write('package %s;\n\n%s' % (pkg, text))

    def array(ids):
        return '{%s}' % ', '.join('0x%08x' % v for v in ids)

    app = {(t, n.replace('.', '_')) for t, n in defined(app_res)}
    app_styleables = set()
    for d in os.listdir(app_res):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(app_res, d)):
                text = open(os.path.join(app_res, d, f), encoding='utf-8').read()
                app_styleables.update(re.findall(r'<declare-styleable name="(\w+)"', text))
    by_type = collections.defaultdict(list)
    for (t, n), v in ints.items():
        if (t, n) in app:
            by_type[t].append('public int %s = 0x%08x;' % (n, v))
    for a in sorted(app_styleables):
        by_type['styleable'].append('public final int[] %s = %s;' % (a, array(arrays[a])))
        by_type['styleable'] += ['public int %s = %d;' % (n, i) for i, n in members[a]]
    holder = 'public final class R {\n    private R() {}\n'
    for t in sorted(by_type):
        h = t[0].upper() + t[1:] + 's'
        holder += '    public static final %s %s = new %s();\n    public static final class %s {\n%s    }\n' % (
            h, t, h, h, ''.join('        %s\n' % f for f in by_type[t]))
    for pkg in project_pkgs.split(':'):
        write(pkg, 'R', holder + '}\n')
    for pkg, t in [('com.welmerex.terminal.product.chinese', 'id'), ('com.welmerex.terminal.product.chinese', 'string'),
                   ('com.welmerex.terminal.product.chinese', 'drawable'), ('com.welmerex.terminal.widget', 'dimen'),
                   ('com.welmerex.terminal.widget', 'color')]:
        write(pkg, 'R$' + t, 'public final class R$%s {\n    private R$%s() {}\n%s}\n' % (
            t, t, ''.join('    ' + f.replace('public int', 'public static int') + '\n' for f in by_type[t])))

    per_pkg = collections.defaultdict(list)
    for lib in libs:
        path, pkg = lib.rsplit('=', 1)
        per_pkg[pkg].append(path)
    for pkg, paths in sorted(per_pkg.items()):
        body = collections.defaultdict(dict)
        for path in paths:
            lints, larrays, lmembers = read_rtxt(path)
            for t, n in lints:
                if (t, n) in ints:
                    body[t][n] = 'public static int %s = 0x%08x;' % (n, ints[(t, n)])
            for a, ids in larrays.items():
                attrs = []
                for i, n in lmembers[a]:
                    v = ids[i] if ids[i] >> 24 == 0x01 else ints.get(('attr', n[len(a) + 1:]))
                    if v is not None:
                        attrs.append((v, n))
                attrs.sort()
                body['styleable'][a] = 'public static final int[] %s = %s;' % (a, array(v for v, _ in attrs))
                body['styleable'].update((n, 'public static int %s = %d;' % (n, i)) for i, (_, n) in enumerate(attrs))
        write(pkg, 'R', 'public final class R {\n    private R() {}\n%s}\n' % ''.join(
            '    public static final class %s {\n        private %s() {}\n%s    }\n' % (
                t, t, ''.join('        %s\n' % f for f in b.values())) for t, b in sorted(body.items()) if b))


if __name__ == '__main__':
    globals()['cmd_' + sys.argv[1]](*sys.argv[2:])
